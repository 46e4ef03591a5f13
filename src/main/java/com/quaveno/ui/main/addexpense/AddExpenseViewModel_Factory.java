/*
 * Creates AddExpenseViewModel objects. On every get() it pulls a SavedStateHandle and an
 * AddExpenseDataSource from their providers and passes both to the view model constructor through
 * newInstance. create only wraps the two providers, and nothing is cached here, so each get()
 * yields a new view model.
 */
package com.quaveno.ui.main.addexpense;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddExpenseViewModel_Factory implements Factory<AddExpenseViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddExpenseDataSource> addExpenseDataSourceProvider;

  public AddExpenseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddExpenseDataSource> addExpenseDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addExpenseDataSourceProvider = addExpenseDataSourceProvider;
  }

  @Override
  public AddExpenseViewModel get() {
    // Providers are read in constructor-argument order: saved state first, then the data source.
    return newInstance(savedStateHandleProvider.get(), addExpenseDataSourceProvider.get());
  }

  public static AddExpenseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddExpenseDataSource> addExpenseDataSourceProvider) {
    return new AddExpenseViewModel_Factory(savedStateHandleProvider, addExpenseDataSourceProvider);
  }

  public static AddExpenseViewModel newInstance(SavedStateHandle savedStateHandle,
      AddExpenseDataSource addExpenseDataSource) {
    return new AddExpenseViewModel(savedStateHandle, addExpenseDataSource);
  }
}
