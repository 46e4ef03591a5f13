/*
 * Dagger factory that builds a SelectVatRateViewModel from a SavedStateHandle and a UserManager,
 * both held as providers. create and the constructor only store the two providers, and get
 * resolves each one on every call before forwarding them to newInstance, so no view model is
 * cached here.
 */
package com.quaveno.ui.addpayment.vatrates;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectVatRateViewModel_Factory implements Factory<SelectVatRateViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserManager> userManagerProvider;

  public SelectVatRateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SelectVatRateViewModel get() {
    // Providers are resolved in constructor-argument order: first the saved-state handle, then the
    // user manager.
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get());
  }

  public static SelectVatRateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    return new SelectVatRateViewModel_Factory(savedStateHandleProvider, userManagerProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies and need no providers.
   */
  public static SelectVatRateViewModel newInstance(SavedStateHandle savedStateHandle,
      UserManager userManager) {
    return new SelectVatRateViewModel(savedStateHandle, userManager);
  }
}
