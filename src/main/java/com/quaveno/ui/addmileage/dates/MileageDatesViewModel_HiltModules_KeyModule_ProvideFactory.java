/*
 * Exposes MileageDatesViewModel_HiltModules.KeyModule.provide() as a Dagger factory of String.
 * get() and provide() return the class-name key after checkNotNullFromProvides rejects a null. The
 * factory is stateless, so create() returns the one instance kept in the holder class.
 */
package com.quaveno.ui.addmileage.dates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MileageDatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MileageDatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MileageDatesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder is loaded on first use, so the shared instance is created lazily and without
   * locking.
   */
  private static final class InstanceHolder {
    private static final MileageDatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MileageDatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
