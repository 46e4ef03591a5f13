/*
 * Supplies the resubmission summary view model's key string to Dagger. Every create call returns
 * the same stateless instance, and get delegates to provide.
 */
package com.quaveno.ui.benefits.resubmission.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitResubmissionSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenefitResubmissionSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises an exception when KeyModule.provide returns null, so a null key never passes through
    // this method.
    return Preconditions.checkNotNullFromProvides(BenefitResubmissionSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    private static final BenefitResubmissionSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitResubmissionSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
