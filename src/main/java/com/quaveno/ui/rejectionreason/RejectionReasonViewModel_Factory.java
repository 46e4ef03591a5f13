/*
 * Creates RejectionReasonViewModel instances from a SavedStateHandle obtained through a Provider.
 * get asks the Provider on each call and passes the result to newInstance, the only call to the
 * view model's constructor; create wraps a Provider in a new factory.
 */
package com.quaveno.ui.rejectionreason;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectionReasonViewModel_Factory implements Factory<RejectionReasonViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RejectionReasonViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RejectionReasonViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static RejectionReasonViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RejectionReasonViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Usable directly when a SavedStateHandle is already at hand.
   */
  public static RejectionReasonViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new RejectionReasonViewModel(savedStateHandle);
  }
}
