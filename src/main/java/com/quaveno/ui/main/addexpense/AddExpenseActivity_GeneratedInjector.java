/*
 * Declares the hook through which an AddExpenseActivity has its dependencies injected.
 */
package com.quaveno.ui.main.addexpense;

public interface AddExpenseActivity_GeneratedInjector {
  void injectAddExpenseActivity(AddExpenseActivity activity);
}
