/*
 * Creates SelectOldExpenseViewModel instances from three dependencies: the local expenses data
 * source, the ExpenseCopier and the ExpenseType. get resolves each provider and passes the values
 * to newInstance, which calls the constructor. The static create and newInstance let callers build
 * either the factory from providers or the view model from ready values.
 */
package com.quaveno.ui.oldexpense;

import com.quaveno.data.ExpensesLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectOldExpenseViewModel_Factory implements Factory<SelectOldExpenseViewModel> {
  private final Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider;

  private final Provider<ExpenseCopier> expenseCopierProvider;

  private final Provider<SelectOldExpenseViewModel.ExpenseType> expenseTypeProvider;

  public SelectOldExpenseViewModel_Factory(
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<ExpenseCopier> expenseCopierProvider,
      Provider<SelectOldExpenseViewModel.ExpenseType> expenseTypeProvider) {
    this.expensesLocalDataSourceProvider = expensesLocalDataSourceProvider;
    this.expenseCopierProvider = expenseCopierProvider;
    this.expenseTypeProvider = expenseTypeProvider;
  }

  @Override
  public SelectOldExpenseViewModel get() {
    // Each provider is resolved once per get, in constructor order: data source, copier, type.
    // Every call therefore yields a new view model with freshly requested dependencies.
    return newInstance(expensesLocalDataSourceProvider.get(), expenseCopierProvider.get(), expenseTypeProvider.get());
  }

  public static SelectOldExpenseViewModel_Factory create(
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<ExpenseCopier> expenseCopierProvider,
      Provider<SelectOldExpenseViewModel.ExpenseType> expenseTypeProvider) {
    return new SelectOldExpenseViewModel_Factory(expensesLocalDataSourceProvider, expenseCopierProvider, expenseTypeProvider);
  }

  public static SelectOldExpenseViewModel newInstance(
      ExpensesLocalDataSource expensesLocalDataSource, ExpenseCopier expenseCopier,
      SelectOldExpenseViewModel.ExpenseType expenseType) {
    // Takes already-resolved values, so a view model can be built without any Provider.
    return new SelectOldExpenseViewModel(expensesLocalDataSource, expenseCopier, expenseType);
  }
}
