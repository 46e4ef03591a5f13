/*
 * Creates CardPinViewModel objects as a Dagger Factory that depends on one SavedStateHandle
 * provider. get asks that provider at call time and hands the value to newInstance, which calls
 * the view model constructor. create and newInstance are static shortcuts for building the factory
 * or the view model directly.
 */
package com.quaveno.ui.creditcards.cardpin;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPinViewModel_Factory implements Factory<CardPinViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CardPinViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CardPinViewModel get() {
    // Each call reads the provider again, so whether view models share a handle depends on that
    // provider.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CardPinViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CardPinViewModel_Factory(savedStateHandleProvider);
  }

  public static CardPinViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CardPinViewModel(savedStateHandle);
  }
}
