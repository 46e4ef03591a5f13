/*
 * Builds MoveToContainerPresenter instances for Dagger from three dependencies: an Expense, the
 * expenses data source and the View. get resolves each one from its provider and passes them to
 * newInstance, which calls the presenter constructor in that same order. create only stores the
 * providers, while newInstance lets a caller build a presenter from values it already has.
 */
package com.quaveno.ui.container.moveto;

import com.quaveno.data.ExpensesDataSource;
import com.quaveno.data.models.originatorsummary.Expense;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveToContainerPresenter_Factory implements Factory<MoveToContainerPresenter> {
  private final Provider<Expense> expenseProvider;

  private final Provider<ExpensesDataSource> expensesDataSourceProvider;

  private final Provider<MoveToContainerContract.View> viewProvider;

  public MoveToContainerPresenter_Factory(Provider<Expense> expenseProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<MoveToContainerContract.View> viewProvider) {
    this.expenseProvider = expenseProvider;
    this.expensesDataSourceProvider = expensesDataSourceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MoveToContainerPresenter get() {
    // All three providers are resolved anew on each call, in the order expense, data source, view,
    // so every call builds a separate presenter.
    return newInstance(expenseProvider.get(), expensesDataSourceProvider.get(), viewProvider.get());
  }

  public static MoveToContainerPresenter_Factory create(Provider<Expense> expenseProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<MoveToContainerContract.View> viewProvider) {
    return new MoveToContainerPresenter_Factory(expenseProvider, expensesDataSourceProvider, viewProvider);
  }

  public static MoveToContainerPresenter newInstance(Expense expense,
      ExpensesDataSource expensesDataSource, MoveToContainerContract.View view) {
    return new MoveToContainerPresenter(expense, expensesDataSource, view);
  }
}
