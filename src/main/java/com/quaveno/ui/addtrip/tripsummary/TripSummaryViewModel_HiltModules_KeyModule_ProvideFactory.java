/*
 * Supplies the KeyModule key string as a Dagger Factory. get delegates to the static provide,
 * which calls the module method and rejects a null result.
 */
package com.quaveno.ui.addtrip.tripsummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance, which the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TripSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
