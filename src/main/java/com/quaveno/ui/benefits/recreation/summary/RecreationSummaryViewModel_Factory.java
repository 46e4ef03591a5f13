/*
 * Builds RecreationSummaryViewModel instances for Dagger from two providers, a SavedStateHandle
 * and a UserManager. create stores both providers, and each get call pulls one value from each and
 * passes them to newInstance, which calls the view model constructor.
 */
package com.quaveno.ui.benefits.recreation.summary;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecreationSummaryViewModel_Factory implements Factory<RecreationSummaryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserManager> userManagerProvider;

  public RecreationSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RecreationSummaryViewModel get() {
    // Both providers are queried on every call. The argument order, handle first and then manager,
    // must match the newInstance and constructor parameter order.
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get());
  }

  public static RecreationSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    return new RecreationSummaryViewModel_Factory(savedStateHandleProvider, userManagerProvider);
  }

  /**
   * Static entry point that builds the view model from ready values without going through any
   * provider.
   */
  public static RecreationSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      UserManager userManager) {
    return new RecreationSummaryViewModel(savedStateHandle, userManager);
  }
}
