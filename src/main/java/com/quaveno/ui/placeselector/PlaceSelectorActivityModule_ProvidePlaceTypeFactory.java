/*
 * Supplies the PlaceType the place selector works with, which PlaceSelectorActivityModule derives
 * from the current Activity. get() resolves the Activity on each call and hands it to the static
 * helper, which rejects a null result.
 */
package com.quaveno.ui.placeselector;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceSelectorActivityModule_ProvidePlaceTypeFactory implements Factory<PlaceType> {
  private final PlaceSelectorActivityModule module;

  private final Provider<Activity> activityProvider;

  public PlaceSelectorActivityModule_ProvidePlaceTypeFactory(PlaceSelectorActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlaceType get() {
    return providePlaceType(module, activityProvider.get());
  }

  public static PlaceSelectorActivityModule_ProvidePlaceTypeFactory create(
      PlaceSelectorActivityModule module, Provider<Activity> activityProvider) {
    return new PlaceSelectorActivityModule_ProvidePlaceTypeFactory(module, activityProvider);
  }

  public static PlaceType providePlaceType(PlaceSelectorActivityModule instance,
      Activity activity) {
    // A null PlaceType from the module stops here with a NullPointerException, so the presenter
    // factory never receives a null type.
    return Preconditions.checkNotNullFromProvides(instance.providePlaceType(activity));
  }
}
