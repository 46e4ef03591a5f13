/*
 * Supplies the KeyModule key string as a Dagger Factory. get delegates to the static provide,
 * which calls the module method and rejects a null result.
 */
package com.quaveno.ui.addtrip.tripdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance, which the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TripDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
