/*
 * Creates BenefitDetailsViewModel for Dagger. get() reads a SavedStateHandle and a UserManager
 * from the stored providers and passes them, in that order, to newInstance, which calls the view
 * model constructor. create() only wraps the two providers, so nothing is fetched before get().
 */
package com.quaveno.ui.benefits.details;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BenefitDetailsViewModel_Factory implements Factory<BenefitDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserManager> userManagerProvider;

  public BenefitDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Produces a new view model on each call. The SavedStateHandle is fetched first, so a failure
  // there skips the UserManager lookup.
  @Override
  public BenefitDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get());
  }

  public static BenefitDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    return new BenefitDetailsViewModel_Factory(savedStateHandleProvider, userManagerProvider);
  }

  public static BenefitDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      UserManager userManager) {
    return new BenefitDetailsViewModel(savedStateHandle, userManager);
  }
}
