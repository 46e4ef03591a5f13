/*
 * Exposes KeyModule's class-name string to Dagger through one shared factory instance held in a
 * lazy holder class, and it rejects a null result.
 */
package com.quaveno.ui.benefits.mobility.destination;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilityDestinationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobilityDestinationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because this binding
    // is not marked nullable.
    return Preconditions.checkNotNullFromProvides(MobilityDestinationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM runs this holder's class initialization only on first access from create(), so
   * INSTANCE is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MobilityDestinationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobilityDestinationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
