/*
 * Exposes KeyModule's AddToGooglePayBottomSheetViewModel name as a Dagger Factory. Both get and
 * the static provide return that string after a non-null check. The create method hands out one
 * shared instance held in a holder class.
 */
package com.quaveno.ui.main.creditcards;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddToGooglePayBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddToGooglePayBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddToGooglePayBottomSheetViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder on the first create call, so the single instance is built lazily
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AddToGooglePayBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToGooglePayBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
