/*
 * Provides MileageDatesContract.View by delegating to MileageDatesActivityModule. get() takes an
 * Activity from the stored provider and passes it, with the module instance, to the module's
 * view$app_productionRelease method. That call is wrapped in checkNotNullFromProvides, so a null
 * view fails at provision time. create() only pairs the module with the provider, and nothing is
 * cached between calls.
 */
package com.quaveno.ui.addmileage.dates;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MileageDatesActivityModule_View$app_productionReleaseFactory implements Factory<MileageDatesContract.View> {
  private final MileageDatesActivityModule module;

  private final Provider<Activity> activityProvider;

  public MileageDatesActivityModule_View$app_productionReleaseFactory(
      MileageDatesActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MileageDatesContract.View get() {
    return view$app_productionRelease(module, activityProvider.get());
  }

  public static MileageDatesActivityModule_View$app_productionReleaseFactory create(
      MileageDatesActivityModule module, Provider<Activity> activityProvider) {
    return new MileageDatesActivityModule_View$app_productionReleaseFactory(module, activityProvider);
  }

  public static MileageDatesContract.View view$app_productionRelease(
      MileageDatesActivityModule instance, Activity activity) {
    // The module turns the Activity into a View. Only the null check is added here.
    return Preconditions.checkNotNullFromProvides(instance.view$app_productionRelease(activity));
  }
}
