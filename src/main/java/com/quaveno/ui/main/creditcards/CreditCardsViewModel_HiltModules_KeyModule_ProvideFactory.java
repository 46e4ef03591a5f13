/*
 * Dagger Factory that returns KeyModule's CreditCardsViewModel name. get delegates to the static
 * provide, which null-checks the string. The create method returns one shared instance from a
 * holder class.
 */
package com.quaveno.ui.main.creditcards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditCardsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditCardsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded on the first create call, which gives a lazy singleton without locking.
   */
  private static final class InstanceHolder {
    private static final CreditCardsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
