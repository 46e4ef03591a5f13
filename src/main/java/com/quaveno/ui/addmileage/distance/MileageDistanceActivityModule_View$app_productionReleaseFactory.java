/*
 * Turns the current Activity into the distance screen's view contract. get reads the Activity from
 * its provider and passes it, with the held module, to the static helper, which calls the module's
 * view$app_productionRelease and returns that object. The factory stores only the module and the
 * provider.
 */
package com.quaveno.ui.addmileage.distance;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MileageDistanceActivityModule_View$app_productionReleaseFactory
    implements Factory<MileageDistanceContract.View> {
  private final MileageDistanceActivityModule module;

  /**
   * Supplies the Activity that the module converts into the view.
   */
  private final Provider<Activity> activityProvider;

  public MileageDistanceActivityModule_View$app_productionReleaseFactory(
      MileageDistanceActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MileageDistanceContract.View get() {
    // The Activity is read again on each call; this factory keeps no view of its own.
    return view$app_productionRelease(module, activityProvider.get());
  }

  public static MileageDistanceActivityModule_View$app_productionReleaseFactory create(
      MileageDistanceActivityModule module, Provider<Activity> activityProvider) {
    return new MileageDistanceActivityModule_View$app_productionReleaseFactory(module, activityProvider);
  }

  public static MileageDistanceContract.View view$app_productionRelease(
      MileageDistanceActivityModule instance, Activity activity) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // presenter as a missing view.
    return Preconditions.checkNotNullFromProvides(instance.view$app_productionRelease(activity));
  }
}
