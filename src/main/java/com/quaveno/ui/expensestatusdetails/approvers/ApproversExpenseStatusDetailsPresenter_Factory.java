/*
 * Builds approvers status-details presenters from three dependencies: the expense being shown, the
 * expenses data source and the view contract. get resolves each provider in turn and passes the
 * values to newInstance, which calls the presenter constructor. create only wraps the providers
 * without resolving any of them.
 */
package com.quaveno.ui.expensestatusdetails.approvers;

import com.quaveno.data.ExpensesDataSource;
import com.quaveno.data.models.originatorsummary.Expense;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproversExpenseStatusDetailsPresenter_Factory implements Factory<ApproversExpenseStatusDetailsPresenter> {
  private final Provider<Expense> expenseProvider;

  private final Provider<ExpensesDataSource> expensesDataSourceProvider;

  private final Provider<ApproversExpenseStatusDetailsContract.View> viewProvider;

  public ApproversExpenseStatusDetailsPresenter_Factory(Provider<Expense> expenseProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<ApproversExpenseStatusDetailsContract.View> viewProvider) {
    this.expenseProvider = expenseProvider;
    this.expensesDataSourceProvider = expensesDataSourceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApproversExpenseStatusDetailsPresenter get() {
    // Providers are resolved in constructor argument order: expense, then data source, then view.
    // A new presenter is built on every call, and nothing is cached here.
    return newInstance(expenseProvider.get(), expensesDataSourceProvider.get(), viewProvider.get());
  }

  public static ApproversExpenseStatusDetailsPresenter_Factory create(
      Provider<Expense> expenseProvider, Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<ApproversExpenseStatusDetailsContract.View> viewProvider) {
    return new ApproversExpenseStatusDetailsPresenter_Factory(expenseProvider, expensesDataSourceProvider, viewProvider);
  }

  /**
   * No null checks happen here, so whatever the providers return reaches the constructor as is.
   */
  public static ApproversExpenseStatusDetailsPresenter newInstance(Expense expense,
      ExpensesDataSource expensesDataSource, ApproversExpenseStatusDetailsContract.View view) {
    return new ApproversExpenseStatusDetailsPresenter(expense, expensesDataSource, view);
  }
}
