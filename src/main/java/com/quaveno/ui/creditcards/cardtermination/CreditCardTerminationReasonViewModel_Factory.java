/*
 * Produces CreditCardTerminationReasonViewModel objects through a Dagger Factory that holds one
 * SavedStateHandle provider. The provider is kept from construction and read each time get runs.
 * Its value passes through newInstance into the view model constructor, and newInstance can also
 * be called directly with a handle.
 */
package com.quaveno.ui.creditcards.cardtermination;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardTerminationReasonViewModel_Factory implements Factory<CreditCardTerminationReasonViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CreditCardTerminationReasonViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CreditCardTerminationReasonViewModel get() {
    // Nothing is cached, so every get builds a new view model from a new provider call.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CreditCardTerminationReasonViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CreditCardTerminationReasonViewModel_Factory(savedStateHandleProvider);
  }

  public static CreditCardTerminationReasonViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CreditCardTerminationReasonViewModel(savedStateHandle);
  }
}
