/*
 * Serves the CreditCardTerminationReasonViewModel key string as a stateless Dagger Factory. get
 * defers to provide, which passes the result of KeyModule.provide through checkNotNullFromProvides
 * and throws if it is null.
 */
package com.quaveno.ui.creditcards.cardtermination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardTerminationReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditCardTerminationReasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, which the holder class creates on first access under
    // Java's class initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditCardTerminationReasonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditCardTerminationReasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardTerminationReasonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
