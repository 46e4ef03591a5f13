/*
 * Supplies the String binding obtained from PlaceSelectorActivityModule for the current Activity.
 * Each get() resolves the Activity afresh and delegates the work to the module.
 */
package com.quaveno.ui.placeselector;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceSelectorActivityModule_ProvideInputFactory implements Factory<String> {
  private final PlaceSelectorActivityModule module;

  private final Provider<Activity> activityProvider;

  public PlaceSelectorActivityModule_ProvideInputFactory(PlaceSelectorActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideInput(module, activityProvider.get());
  }

  public static PlaceSelectorActivityModule_ProvideInputFactory create(
      PlaceSelectorActivityModule module, Provider<Activity> activityProvider) {
    return new PlaceSelectorActivityModule_ProvideInputFactory(module, activityProvider);
  }

  /**
   * No null check is applied, so whatever the module returns, including null, goes straight back
   * to the caller.
   */
  public static String provideInput(PlaceSelectorActivityModule instance, Activity activity) {
    return instance.provideInput(activity);
  }
}
