/*
 * Builds RouterViewModel instances for Dagger. get() takes a UserManager from the stored provider
 * and passes it to newInstance, which simply calls the constructor and can be used without any
 * provider. The static create wraps a provider in a new factory.
 */
package com.quaveno.ui.router;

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
public final class RouterViewModel_Factory implements Factory<RouterViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public RouterViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public RouterViewModel get() {
    // A new view model is built on each get(). This factory caches nothing.
    return newInstance(userManagerProvider.get());
  }

  public static RouterViewModel_Factory create(Provider<UserManager> userManagerProvider) {
    return new RouterViewModel_Factory(userManagerProvider);
  }

  public static RouterViewModel newInstance(UserManager userManager) {
    return new RouterViewModel(userManager);
  }
}
