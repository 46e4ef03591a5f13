/*
 * Sets the userManager field of a BaseActivity from a Provider during Dagger member injection. The
 * static injectUserManager is public, so injectors for subclasses can call it to fill the
 * inherited field.
 */
package com.quaveno.ui.base;

import com.quaveno.data.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UserManager> userManagerProvider;

  public BaseActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<UserManager> userManagerProvider) {
    return new BaseActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The UserManager is fetched here, on each injection, and not when the injector is built.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(BaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
