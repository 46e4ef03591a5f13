/*
 * Builds InternetBenefitPaymentViewModel objects for Dagger from a SavedStateHandle and a
 * UserManager. The two Providers are stored at construction, either directly or through create.
 * Each get call reads both Providers and hands the values to newInstance, which runs the view
 * model constructor.
 */
package com.quaveno.ui.benefits.internet.payment;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetBenefitPaymentViewModel_Factory implements Factory<InternetBenefitPaymentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserManager> userManagerProvider;

  public InternetBenefitPaymentViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public InternetBenefitPaymentViewModel get() {
    // Both Providers are read on every call rather than once, so whether instances are shared
    // between view models is decided by their bindings.
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get());
  }

  public static InternetBenefitPaymentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    return new InternetBenefitPaymentViewModel_Factory(savedStateHandleProvider, userManagerProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without any
   * Providers.
   */
  public static InternetBenefitPaymentViewModel newInstance(SavedStateHandle savedStateHandle,
      UserManager userManager) {
    return new InternetBenefitPaymentViewModel(savedStateHandle, userManager);
  }
}
