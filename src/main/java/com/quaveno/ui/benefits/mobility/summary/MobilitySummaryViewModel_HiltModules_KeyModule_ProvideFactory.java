/*
 * Exposes KeyModule's class-name string to Dagger through one lazily created shared factory
 * instance, and it rejects a null result.
 */
package com.quaveno.ui.benefits.mobility.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilitySummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobilitySummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(MobilitySummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialization of this holder runs only on first access from create(), so INSTANCE is
   * built once and lazily.
   */
  private static final class InstanceHolder {
    private static final MobilitySummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobilitySummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
