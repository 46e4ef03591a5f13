/*
 * Exposes KeyModule's class-name string as a Dagger Factory, with create handing out one shared
 * factory instance.
 */
package com.quaveno.ui.benefits.internet.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InternetBenefitSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InternetBenefitSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provider method returns null, so no null reaches the String set.
    return Preconditions.checkNotNullFromProvides(InternetBenefitSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final InternetBenefitSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InternetBenefitSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
