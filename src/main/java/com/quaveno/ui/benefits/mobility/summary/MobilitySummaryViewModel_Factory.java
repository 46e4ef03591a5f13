/*
 * Creates MobilitySummaryViewModel instances for Dagger from two dependencies. Each get() call
 * pulls a SavedStateHandle and a UserManager from their providers, in that order, and passes both
 * to the view model's constructor.
 */
package com.quaveno.ui.benefits.mobility.summary;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilitySummaryViewModel_Factory implements Factory<MobilitySummaryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Whether every view model receives the same UserManager or a new one depends on how that
   * binding is scoped, not on this factory.
   */
  private final Provider<UserManager> userManagerProvider;

  public MobilitySummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MobilitySummaryViewModel get() {
    // Providers are resolved on every call in constructor-argument order. Each call builds a
    // separate view model, and this factory caches nothing.
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get());
  }

  public static MobilitySummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    return new MobilitySummaryViewModel_Factory(savedStateHandleProvider, userManagerProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies. get() delegates
   * here, so a constructor change is reflected in one place.
   */
  public static MobilitySummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      UserManager userManager) {
    return new MobilitySummaryViewModel(savedStateHandle, userManager);
  }
}
