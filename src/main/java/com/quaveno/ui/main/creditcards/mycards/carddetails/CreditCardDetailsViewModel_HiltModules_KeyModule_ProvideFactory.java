/*
 * Exposes KeyModule's CreditCardDetailsViewModel name as a Dagger Factory. Both get and the static
 * provide return that string after a non-null check. The create method returns one shared instance
 * kept in a holder class.
 */
package com.quaveno.ui.main.creditcards.mycards.carddetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditCardDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create call, so the single instance is built lazily
   * and without locks.
   */
  private static final class InstanceHolder {
    private static final CreditCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
