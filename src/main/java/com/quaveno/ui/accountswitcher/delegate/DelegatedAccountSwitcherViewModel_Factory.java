/*
 * Creates DelegatedAccountSwitcherViewModel objects for Dagger. get() asks the stored provider for
 * a UserManager and passes it to newInstance, which calls the constructor. No instance is held, so
 * each get() gives a new view model built on whatever UserManager the provider returns.
 */
package com.quaveno.ui.accountswitcher.delegate;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelegatedAccountSwitcherViewModel_Factory implements Factory<DelegatedAccountSwitcherViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public DelegatedAccountSwitcherViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public DelegatedAccountSwitcherViewModel get() {
    return newInstance(userManagerProvider.get());
  }

  public static DelegatedAccountSwitcherViewModel_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new DelegatedAccountSwitcherViewModel_Factory(userManagerProvider);
  }

  public static DelegatedAccountSwitcherViewModel newInstance(UserManager userManager) {
    return new DelegatedAccountSwitcherViewModel(userManager);
  }
}
