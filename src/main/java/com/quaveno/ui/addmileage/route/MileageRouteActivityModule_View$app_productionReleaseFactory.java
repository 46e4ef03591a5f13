/*
 * Turns the current Activity into the route screen's view contract. get reads the Activity from
 * its provider and passes it, with the held module, to the static helper, which calls the module's
 * view$app_productionRelease and returns that object after a null check.
 */
package com.quaveno.ui.addmileage.route;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MileageRouteActivityModule_View$app_productionReleaseFactory
    implements Factory<MileageRouteContract.View> {
  private final MileageRouteActivityModule module;

  /**
   * Supplies the Activity that the module converts into the view.
   */
  private final Provider<Activity> activityProvider;

  public MileageRouteActivityModule_View$app_productionReleaseFactory(
      MileageRouteActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MileageRouteContract.View get() {
    // The Activity is read again on each call; no view is kept here.
    return view$app_productionRelease(module, activityProvider.get());
  }

  public static MileageRouteActivityModule_View$app_productionReleaseFactory create(
      MileageRouteActivityModule module, Provider<Activity> activityProvider) {
    return new MileageRouteActivityModule_View$app_productionReleaseFactory(module, activityProvider);
  }

  public static MileageRouteContract.View view$app_productionRelease(
      MileageRouteActivityModule instance, Activity activity) {
    // A null from the module method raises a NullPointerException here, before any presenter
    // receives it.
    return Preconditions.checkNotNullFromProvides(instance.view$app_productionRelease(activity));
  }
}
