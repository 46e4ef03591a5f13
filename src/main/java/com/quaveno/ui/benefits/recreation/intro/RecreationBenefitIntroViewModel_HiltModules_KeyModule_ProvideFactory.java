/*
 * Hands the intro view model's key string to Dagger. create always returns one shared instance,
 * since the factory holds no state, and get simply forwards to provide.
 */
package com.quaveno.ui.benefits.recreation.intro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecreationBenefitIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecreationBenefitIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a missing key fails here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(RecreationBenefitIntroViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final RecreationBenefitIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecreationBenefitIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
