/*
 * Exposes KeyModule.provide() as a Dagger factory of String. Both get() and provide() return the
 * class-name key after checkNotNullFromProvides rejects a null. The factory holds no state, so
 * create() returns one shared instance from the holder class.
 */
package com.quaveno.ui.accountswitcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create(), which gives a lazily built singleton
   * without locking.
   */
  private static final class InstanceHolder {
    private static final AccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
