/*
 * Wraps DelegatedAccountSwitcherViewModel_HiltModules.KeyModule.provide() as a Dagger factory of
 * String. get() delegates to provide(), which returns the class-name key and fails at once through
 * checkNotNullFromProvides if that key is null. create() hands out one stateless instance kept in
 * the holder class.
 */
package com.quaveno.ui.accountswitcher.delegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DelegatedAccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DelegatedAccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DelegatedAccountSwitcherViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create(), so the single instance is built lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final DelegatedAccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DelegatedAccountSwitcherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
