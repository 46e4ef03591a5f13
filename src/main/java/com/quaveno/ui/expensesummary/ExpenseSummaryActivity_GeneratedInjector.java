/*
 * Lets a Dagger component inject the fields of an ExpenseSummaryActivity through one method.
 */
package com.quaveno.ui.expensesummary;

public interface ExpenseSummaryActivity_GeneratedInjector {
  void injectExpenseSummaryActivity(ExpenseSummaryActivity expenseSummaryActivity);
}
