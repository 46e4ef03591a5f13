/*
 * Wraps the CreditCardTerminationConfirmationViewModel key string in a Dagger Factory that holds
 * no state. get calls provide, which takes the result of KeyModule.provide and checks it with
 * checkNotNullFromProvides, throwing if it is null.
 */
package com.quaveno.ui.creditcards.cardtermination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditCardTerminationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditCardTerminationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Always returns the same instance, which the nested holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditCardTerminationConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditCardTerminationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCardTerminationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
