/*
 * Creates AccountSwitcherViewModel objects for Dagger. get() fetches a UserManager from the stored
 * provider and passes it to newInstance, which calls the constructor. Nothing is cached, so every
 * get() builds a fresh view model; whether the UserManager is shared depends on how its provider
 * is bound.
 */
package com.quaveno.ui.accountswitcher;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSwitcherViewModel_Factory implements Factory<AccountSwitcherViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public AccountSwitcherViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public AccountSwitcherViewModel get() {
    return newInstance(userManagerProvider.get());
  }

  public static AccountSwitcherViewModel_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new AccountSwitcherViewModel_Factory(userManagerProvider);
  }

  public static AccountSwitcherViewModel newInstance(UserManager userManager) {
    return new AccountSwitcherViewModel(userManager);
  }
}
