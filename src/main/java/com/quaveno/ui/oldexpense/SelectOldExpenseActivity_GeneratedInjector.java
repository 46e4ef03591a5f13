/*
 * Declares the hook that passes a SelectOldExpenseActivity to the injector so its members get
 * filled.
 */
package com.quaveno.ui.oldexpense;

public interface SelectOldExpenseActivity_GeneratedInjector {
  void injectSelectOldExpenseActivity(SelectOldExpenseActivity selectOldExpenseActivity);
}
