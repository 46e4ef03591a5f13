/*
 * Builds TransactionSummaryViewModel objects from two providers, one for a SavedStateHandle and
 * one for an ExpensesDataSource. get asks each provider for a value, in that order, and hands both
 * to newInstance, which calls the view model's constructor; create only wraps the two providers in
 * a new factory.
 */
package com.quaveno.ui.main.creditcards.transactions;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.ExpensesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionSummaryViewModel_Factory implements Factory<TransactionSummaryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ExpensesDataSource> expensesDataSourceProvider;

  public TransactionSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.expensesDataSourceProvider = expensesDataSourceProvider;
  }

  @Override
  public TransactionSummaryViewModel get() {
    // Each call queries both providers again and this factory keeps nothing between calls, so
    // every call constructs a new view model.
    return newInstance(savedStateHandleProvider.get(), expensesDataSourceProvider.get());
  }

  public static TransactionSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider) {
    return new TransactionSummaryViewModel_Factory(savedStateHandleProvider, expensesDataSourceProvider);
  }

  public static TransactionSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      ExpensesDataSource expensesDataSource) {
    return new TransactionSummaryViewModel(savedStateHandle, expensesDataSource);
  }
}
