package com.quaveno.ui.costunit;

/**
 * Declares one method that injects the dependencies of a SelectCostUnitActivity.
 */
public interface SelectCostUnitActivity_GeneratedInjector {
  void injectSelectCostUnitActivity(SelectCostUnitActivity selectCostUnitActivity);
}
