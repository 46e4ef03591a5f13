/*
 * Produces the show-saved-addresses flag by handing the current Activity to
 * PlaceSelectorActivityModule. get() boxes the primitive result of the static helper into Boolean
 * to satisfy Factory<Boolean>.
 */
package com.quaveno.ui.placeselector;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceSelectorActivityModule_ProvideShowSavedAddressesBooleanFactory implements Factory<Boolean> {
  private final PlaceSelectorActivityModule module;

  private final Provider<Activity> activityProvider;

  public PlaceSelectorActivityModule_ProvideShowSavedAddressesBooleanFactory(
      PlaceSelectorActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    return provideShowSavedAddressesBoolean(module, activityProvider.get());
  }

  public static PlaceSelectorActivityModule_ProvideShowSavedAddressesBooleanFactory create(
      PlaceSelectorActivityModule module, Provider<Activity> activityProvider) {
    return new PlaceSelectorActivityModule_ProvideShowSavedAddressesBooleanFactory(module, activityProvider);
  }

  /**
   * The boolean comes back as a primitive with no null check. It shares its Boolean type with the
   * can-delete flag, so the two are told apart only by which provider is wired where.
   */
  public static boolean provideShowSavedAddressesBoolean(PlaceSelectorActivityModule instance,
      Activity activity) {
    return instance.provideShowSavedAddressesBoolean(activity);
  }
}
