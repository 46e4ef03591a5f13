/*
 * Supplies the RecreationDatesViewModel key string from KeyModule as a Dagger Factory. create
 * always returns one shared instance held by a nested holder class. provide rejects a null result
 * from the module.
 */
package com.quaveno.ui.benefits.recreation.dates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecreationDatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecreationDatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecreationDatesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecreationDatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecreationDatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
