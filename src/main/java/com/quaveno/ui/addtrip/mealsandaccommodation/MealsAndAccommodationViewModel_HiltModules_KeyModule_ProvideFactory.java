/*
 * Dagger factory for the KeyModule name binding; get and the static provide both call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which throws rather than
 * letting null enter the set.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MealsAndAccommodationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MealsAndAccommodationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MealsAndAccommodationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single shared, stateless instance only when create first touches
   * it, through the JVM's lazy class initialisation, so every create call returns the same object.
   */
  private static final class InstanceHolder {
    private static final MealsAndAccommodationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MealsAndAccommodationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
