/*
 * Exposes KeyModule.provide as a Dagger Factory of String and checks that the returned key is not
 * null.
 */
package com.quaveno.ui.benefits.refund;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitRefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenefitRefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance the holder class creates on first access; the factory keeps no
    // state, so every caller shares it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BenefitRefundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BenefitRefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitRefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
