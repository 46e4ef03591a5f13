/*
 * Wraps BenefitDetailsViewModel's Hilt key in a Dagger Factory. get() calls provide(), which takes
 * KeyModule's string and throws a NullPointerException if it is null.
 */
package com.quaveno.ui.benefits.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BenefitDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenefitDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BenefitDetailsViewModel_HiltModules.KeyModule.provide());
  }

  // Holds the one shared factory, which the JVM builds lazily when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final BenefitDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
