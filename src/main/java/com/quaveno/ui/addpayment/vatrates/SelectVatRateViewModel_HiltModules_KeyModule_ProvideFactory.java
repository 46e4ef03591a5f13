/*
 * Dagger factory for the KeyModule name binding; get and the static provide both call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which throws rather than
 * letting null enter the set.
 */
package com.quaveno.ui.addpayment.vatrates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectVatRateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectVatRateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectVatRateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single shared, stateless instance only when create first touches
   * it, through the JVM's lazy class initialisation.
   */
  private static final class InstanceHolder {
    private static final SelectVatRateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectVatRateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
