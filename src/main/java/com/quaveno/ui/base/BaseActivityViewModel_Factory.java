/*
 * Builds BaseActivityViewModel instances for Dagger. get() pulls a UserManager from the stored
 * provider and passes it to newInstance, which calls the constructor. create() only wraps a
 * provider.
 */
package com.quaveno.ui.base;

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
public final class BaseActivityViewModel_Factory implements Factory<BaseActivityViewModel> {
  // Queried on every get() call, so whether the UserManager is shared depends on how the provider
  // is bound.
  private final Provider<UserManager> userManagerProvider;

  public BaseActivityViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BaseActivityViewModel get() {
    return newInstance(userManagerProvider.get());
  }

  public static BaseActivityViewModel_Factory create(Provider<UserManager> userManagerProvider) {
    return new BaseActivityViewModel_Factory(userManagerProvider);
  }

  public static BaseActivityViewModel newInstance(UserManager userManager) {
    return new BaseActivityViewModel(userManager);
  }
}
