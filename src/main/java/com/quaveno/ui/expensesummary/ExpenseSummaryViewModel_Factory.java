/*
 * Builds ExpenseSummaryViewModel from four providers: a SavedStateHandle, a row item generator,
 * the user manager and a currency default provider. The constructor stores the providers, get()
 * resolves each one once per call, and newInstance performs the actual construction. The create
 * method mirrors the constructor for callers that wire the factory statically.
 */
package com.quaveno.ui.expensesummary;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.CurrencyDefaultValueProvider;
import com.quaveno.data.UserManager;
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A view model needs a SavedStateHandle tied to a specific screen, so the handle's provider must
 * yield the handle for the view model being created at the moment get() runs.
 */
public final class ExpenseSummaryViewModel_Factory implements Factory<ExpenseSummaryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RowItemDataGenerator> rowItemDataGeneratorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrencyDefaultValueProvider> currencyDefaultValueProvider;

  public ExpenseSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RowItemDataGenerator> rowItemDataGeneratorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CurrencyDefaultValueProvider> currencyDefaultValueProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.rowItemDataGeneratorProvider = rowItemDataGeneratorProvider;
    this.userManagerProvider = userManagerProvider;
    this.currencyDefaultValueProvider = currencyDefaultValueProvider;
  }

  @Override
  public ExpenseSummaryViewModel get() {
    // Provider values are read in constructor order; each call produces a new view model, and any
    // caching of that view model is left to whoever calls this factory.
    return newInstance(savedStateHandleProvider.get(), rowItemDataGeneratorProvider.get(), userManagerProvider.get(), currencyDefaultValueProvider.get());
  }

  public static ExpenseSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RowItemDataGenerator> rowItemDataGeneratorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CurrencyDefaultValueProvider> currencyDefaultValueProvider) {
    return new ExpenseSummaryViewModel_Factory(savedStateHandleProvider, rowItemDataGeneratorProvider, userManagerProvider, currencyDefaultValueProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build a view model without any provider at all.
   */
  public static ExpenseSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      RowItemDataGenerator rowItemDataGenerator, UserManager userManager,
      CurrencyDefaultValueProvider currencyDefaultValueProvider) {
    return new ExpenseSummaryViewModel(savedStateHandle, rowItemDataGenerator, userManager, currencyDefaultValueProvider);
  }
}
