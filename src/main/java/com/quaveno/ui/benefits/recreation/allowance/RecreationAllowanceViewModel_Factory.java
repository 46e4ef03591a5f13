/*
 * Creates RecreationAllowanceViewModel instances from a SavedStateHandle provider and a
 * UserManager provider. create only stores the providers. get resolves both at call time and
 * forwards them to newInstance, which calls the view model's constructor.
 */
package com.quaveno.ui.benefits.recreation.allowance;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecreationAllowanceViewModel_Factory implements Factory<RecreationAllowanceViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserManager> userManagerProvider;

  public RecreationAllowanceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RecreationAllowanceViewModel get() {
    // Each call returns a new view model built with whatever SavedStateHandle and UserManager the
    // providers supply at that moment.
    return newInstance(savedStateHandleProvider.get(), userManagerProvider.get());
  }

  public static RecreationAllowanceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserManager> userManagerProvider) {
    return new RecreationAllowanceViewModel_Factory(savedStateHandleProvider, userManagerProvider);
  }

  public static RecreationAllowanceViewModel newInstance(SavedStateHandle savedStateHandle,
      UserManager userManager) {
    return new RecreationAllowanceViewModel(savedStateHandle, userManager);
  }
}
