/*
 * Builds the PermissionsDelegate for the place selector from the current Activity through
 * PlaceSelectorActivityModule. get() resolves the Activity, then calls the static provider method,
 * which refuses a null delegate.
 */
package com.quaveno.ui.placeselector;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceSelectorActivityModule_ProvidePermissionsDelegate$app_productionReleaseFactory implements Factory<PermissionsDelegate> {
  private final PlaceSelectorActivityModule module;

  private final Provider<Activity> activityProvider;

  public PlaceSelectorActivityModule_ProvidePermissionsDelegate$app_productionReleaseFactory(
      PlaceSelectorActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionsDelegate get() {
    // The Activity is fetched on each call, so every delegate is tied to whichever Activity the
    // provider supplies at that moment.
    return providePermissionsDelegate$app_productionRelease(module, activityProvider.get());
  }

  public static PlaceSelectorActivityModule_ProvidePermissionsDelegate$app_productionReleaseFactory create(
      PlaceSelectorActivityModule module, Provider<Activity> activityProvider) {
    return new PlaceSelectorActivityModule_ProvidePermissionsDelegate$app_productionReleaseFactory(module, activityProvider);
  }

  public static PermissionsDelegate providePermissionsDelegate$app_productionRelease(
      PlaceSelectorActivityModule instance, Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing delegate fails at injection time rather than on first use.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionsDelegate$app_productionRelease(activity));
  }
}
