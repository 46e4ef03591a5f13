/*
 * Builds GlobalInterceptor objects for Dagger from a single UserManager provider. create wraps the
 * provider for the graph to keep.
 */
package com.quaveno.networking;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalInterceptor_Factory implements Factory<GlobalInterceptor> {
  private final Provider<UserManager> userManagerProvider;

  public GlobalInterceptor_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public GlobalInterceptor get() {
    // The provider is asked again on every call, and newInstance runs the constructor each time,
    // so each call returns a new interceptor.
    return newInstance(userManagerProvider.get());
  }

  public static GlobalInterceptor_Factory create(Provider<UserManager> userManagerProvider) {
    return new GlobalInterceptor_Factory(userManagerProvider);
  }

  public static GlobalInterceptor newInstance(UserManager userManager) {
    return new GlobalInterceptor(userManager);
  }
}
