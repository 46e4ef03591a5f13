/*
 * Builds a BenefitRefundViewModel from a SavedStateHandle provider and a UserManager provider.
 * create stores the providers. get resolves both, in that order, and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.quaveno.ui.benefits.refund;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitRefundViewModel_Factory implements Factory<BenefitRefundViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserManager> userManagerProvider;

  public BenefitRefundViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BenefitRefundViewModel get() {
    // Nothing is cached, so repeated calls on one factory return distinct view models.
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get());
  }

  public static BenefitRefundViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    return new BenefitRefundViewModel_Factory(savedStateHandleProvider, userManagerProvider);
  }

  // Skips the providers entirely, for callers that already hold both values.
  public static BenefitRefundViewModel newInstance(SavedStateHandle savedStateHandle,
      UserManager userManager) {
    return new BenefitRefundViewModel(savedStateHandle, userManager);
  }
}
