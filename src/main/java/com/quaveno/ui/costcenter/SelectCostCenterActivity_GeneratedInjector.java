/*
 * Declares the hook through which a component injects the fields of a SelectCostCenterActivity.
 */
package com.quaveno.ui.costcenter;

public interface SelectCostCenterActivity_GeneratedInjector {
    void injectSelectCostCenterActivity(SelectCostCenterActivity activity);
}
