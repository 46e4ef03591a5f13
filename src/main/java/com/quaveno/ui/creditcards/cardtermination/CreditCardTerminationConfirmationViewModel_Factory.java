/*
 * Builds CreditCardTerminationConfirmationViewModel objects as a Dagger Factory around one
 * SavedStateHandle provider. The provider is stored at construction and queried only inside get.
 * get passes the value to newInstance, and from there it goes to the view model constructor.
 * create builds the factory from a provider, while newInstance skips the provider when a handle is
 * already at hand.
 */
package com.quaveno.ui.creditcards.cardtermination;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardTerminationConfirmationViewModel_Factory implements Factory<CreditCardTerminationConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreditCardTerminationConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreditCardTerminationConfirmationViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static CreditCardTerminationConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreditCardTerminationConfirmationViewModel_Factory(savedStateHandleProvider);
  }

  public static CreditCardTerminationConfirmationViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new CreditCardTerminationConfirmationViewModel(savedStateHandle);
  }
}
