/*
 * Supplies the resubmission view model's key string to Dagger. create returns a single shared
 * instance because the factory holds no state, and get forwards to provide.
 */
package com.quaveno.ui.benefits.resubmission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitResubmissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenefitResubmissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key is stopped at this point.
    return Preconditions.checkNotNullFromProvides(BenefitResubmissionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class postpones constructing INSTANCE until create first needs it.
   */
  private static final class InstanceHolder {
    private static final BenefitResubmissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitResubmissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
