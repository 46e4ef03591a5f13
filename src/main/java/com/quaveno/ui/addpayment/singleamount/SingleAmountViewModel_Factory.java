/*
 * Dagger factory that builds a SingleAmountViewModel from a SavedStateHandle. The constructor
 * stores the handle provider, and get asks it for a handle on every call before passing it to
 * newInstance, so this factory caches no view model.
 */
package com.quaveno.ui.addpayment.singleamount;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleAmountViewModel_Factory implements Factory<SingleAmountViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SingleAmountViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SingleAmountViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static SingleAmountViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SingleAmountViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static so the view model can be built from a handle already in hand, without a factory
   * instance or provider.
   */
  public static SingleAmountViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SingleAmountViewModel(savedStateHandle);
  }
}
