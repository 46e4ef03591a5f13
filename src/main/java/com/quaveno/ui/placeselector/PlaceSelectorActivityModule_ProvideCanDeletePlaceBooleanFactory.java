/*
 * Produces the can-delete-place flag by handing the current Activity to
 * PlaceSelectorActivityModule, which derives the boolean from it. get() boxes the primitive result
 * of the static helper into Boolean for the Factory contract.
 */
package com.quaveno.ui.placeselector;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceSelectorActivityModule_ProvideCanDeletePlaceBooleanFactory implements Factory<Boolean> {
  private final PlaceSelectorActivityModule module;

  private final Provider<Activity> activityProvider;

  public PlaceSelectorActivityModule_ProvideCanDeletePlaceBooleanFactory(
      PlaceSelectorActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return provideCanDeletePlaceBoolean(module, activityProvider.get());
  }

  public static PlaceSelectorActivityModule_ProvideCanDeletePlaceBooleanFactory create(
      PlaceSelectorActivityModule module, Provider<Activity> activityProvider) {
    return new PlaceSelectorActivityModule_ProvideCanDeletePlaceBooleanFactory(module, activityProvider);
  }

  /**
   * The result is returned as a primitive boolean with no null check, unlike the object-valued
   * factories beside it.
   */
  public static boolean provideCanDeletePlaceBoolean(PlaceSelectorActivityModule instance,
      Activity activity) {
    return instance.provideCanDeletePlaceBoolean(activity);
  }
}
