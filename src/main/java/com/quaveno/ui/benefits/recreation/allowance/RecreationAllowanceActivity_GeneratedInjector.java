/*
 * Lets a component fill a RecreationAllowanceActivity's injected fields in one call.
 */
package com.quaveno.ui.benefits.recreation.allowance;

public interface RecreationAllowanceActivity_GeneratedInjector {
    void injectRecreationAllowanceActivity(RecreationAllowanceActivity activity);
}
