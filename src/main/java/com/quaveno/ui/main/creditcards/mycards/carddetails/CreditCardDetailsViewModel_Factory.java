/*
 * Builds CreditCardDetailsViewModel instances for Dagger from a single SavedStateHandle provider.
 * The create method stores the provider. Each get call asks it for a handle and passes that to
 * newInstance, which calls the view model's constructor.
 */
package com.quaveno.ui.main.creditcards.mycards.carddetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardDetailsViewModel_Factory implements Factory<CreditCardDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreditCardDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreditCardDetailsViewModel get() {
    // The provider is asked on every call, so each view model gets whatever handle the provider
    // supplies at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CreditCardDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreditCardDetailsViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static, so a caller holding a handle can build the view model without a factory.
   */
  public static CreditCardDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CreditCardDetailsViewModel(savedStateHandle);
  }
}
