/*
 * Creates ActivateCardViewModel objects as a Dagger Factory. The constructor only stores the two
 * providers. get asks each provider for a value at call time and passes both values to
 * newInstance, which calls the view model constructor. create wraps a pair of providers in a new
 * factory, and newInstance serves callers that already hold both values.
 */
package com.quaveno.ui.creditcards.cardactivation;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.CreditCardsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivateCardViewModel_Factory implements Factory<ActivateCardViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CreditCardsDataSource> creditCardsDataSourceProvider;

  public ActivateCardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreditCardsDataSource> creditCardsDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.creditCardsDataSourceProvider = creditCardsDataSourceProvider;
  }

  @Override
  public ActivateCardViewModel get() {
    // Arguments follow the view model constructor's order: the saved state handle first, then the
    // credit card data source. Neither provider is read until get runs.
    return newInstance(savedStateHandleProvider.get(), creditCardsDataSourceProvider.get());
  }

  public static ActivateCardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreditCardsDataSource> creditCardsDataSourceProvider) {
    return new ActivateCardViewModel_Factory(savedStateHandleProvider, creditCardsDataSourceProvider);
  }

  public static ActivateCardViewModel newInstance(SavedStateHandle savedStateHandle,
      CreditCardsDataSource creditCardsDataSource) {
    return new ActivateCardViewModel(savedStateHandle, creditCardsDataSource);
  }
}
