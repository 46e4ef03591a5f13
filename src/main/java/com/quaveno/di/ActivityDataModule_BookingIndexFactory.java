/*
 * Dagger Factory that yields an Integer by passing the current Activity to
 * ActivityDataModule.bookingIndex. Each get() asks activityProvider for an Activity anew and calls
 * the module again, and nothing is cached here. The result is returned without a null check, so a
 * null from the module passes through.
 */
package com.quaveno.di;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDataModule_BookingIndexFactory implements Factory<Integer> {
  private final ActivityDataModule module;

  private final Provider<Activity> activityProvider;

  public ActivityDataModule_BookingIndexFactory(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return bookingIndex(module, activityProvider.get());
  }

  public static ActivityDataModule_BookingIndexFactory create(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    return new ActivityDataModule_BookingIndexFactory(module, activityProvider);
  }

  public static Integer bookingIndex(ActivityDataModule instance, Activity activity) {
    return instance.bookingIndex(activity);
  }
}
