/*
 * Supplies KeyModule's class-name string to Dagger through a single lazily created shared factory,
 * and it checks that the value is not null.
 */
package com.quaveno.ui.benefits.mobility.type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilityTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobilityTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, because the binding is non-nullable.
    return Preconditions.checkNotNullFromProvides(MobilityTypeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on first create() call, so INSTANCE is made once and lazily.
   */
  private static final class InstanceHolder {
    private static final MobilityTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobilityTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
