/*
 * Builds a ReportedExpenseStatusDetailsPresenter from three providers: the Expense being shown,
 * the ExpensesDataSource and the contract View. Each get() pulls one value from every provider and
 * calls the presenter's constructor through newInstance, so every call yields a new presenter. The
 * static create and newInstance let a component build the factory, or the presenter, without going
 * through get().
 */
package com.quaveno.ui.expensestatusdetails.reported;

import com.quaveno.data.ExpensesDataSource;
import com.quaveno.data.models.originatorsummary.Expense;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportedExpenseStatusDetailsPresenter_Factory implements Factory<ReportedExpenseStatusDetailsPresenter> {
  private final Provider<Expense> expenseProvider;

  private final Provider<ExpensesDataSource> expensesDataSourceProvider;

  private final Provider<ReportedExpenseStatusDetailsContract.View> viewProvider;

  public ReportedExpenseStatusDetailsPresenter_Factory(Provider<Expense> expenseProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<ReportedExpenseStatusDetailsContract.View> viewProvider) {
    this.expenseProvider = expenseProvider;
    this.expensesDataSourceProvider = expensesDataSourceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReportedExpenseStatusDetailsPresenter get() {
    // Providers are read in constructor order (expense, data source, view), and none of the three
    // values is null-checked here.
    return newInstance(expenseProvider.get(), expensesDataSourceProvider.get(), viewProvider.get());
  }

  public static ReportedExpenseStatusDetailsPresenter_Factory create(
      Provider<Expense> expenseProvider, Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<ReportedExpenseStatusDetailsContract.View> viewProvider) {
    return new ReportedExpenseStatusDetailsPresenter_Factory(expenseProvider, expensesDataSourceProvider, viewProvider);
  }

  public static ReportedExpenseStatusDetailsPresenter newInstance(Expense expense,
      ExpensesDataSource expensesDataSource, ReportedExpenseStatusDetailsContract.View view) {
    return new ReportedExpenseStatusDetailsPresenter(expense, expensesDataSource, view);
  }
}
