/*
 * Supplies the RecreationAllowanceViewModel key string from KeyModule as a Dagger Factory. create
 * returns one shared instance, and provide checks that the module's string is non-null before
 * returning it.
 */
package com.quaveno.ui.benefits.recreation.allowance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecreationAllowanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecreationAllowanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecreationAllowanceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class defers creating INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final RecreationAllowanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecreationAllowanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
