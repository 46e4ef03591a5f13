/*
 * Supplies the PurposeContract.View binding to Dagger. It takes the current Activity from its
 * provider, passes it to the module's view$app_productionRelease method and returns the result.
 */
package com.quaveno.ui.purpose;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurposeActivityModule_View$app_productionReleaseFactory implements Factory<PurposeContract.View> {
  private final PurposeActivityModule module;

  private final Provider<Activity> activityProvider;

  public PurposeActivityModule_View$app_productionReleaseFactory(PurposeActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PurposeContract.View get() {
    // The Activity is read from the provider on every call, so the view is built from whatever
    // Activity that provider holds at this moment.
    return view$app_productionRelease(module, activityProvider.get());
  }

  public static PurposeActivityModule_View$app_productionReleaseFactory create(
      PurposeActivityModule module, Provider<Activity> activityProvider) {
    return new PurposeActivityModule_View$app_productionReleaseFactory(module, activityProvider);
  }

  public static PurposeContract.View view$app_productionRelease(PurposeActivityModule instance,
      Activity activity) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.view$app_productionRelease(activity));
  }
}
