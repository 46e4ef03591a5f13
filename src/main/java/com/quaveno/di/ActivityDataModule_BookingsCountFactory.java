/*
 * Dagger Factory for the Integer produced by ActivityDataModule.bookingsCount from the current
 * Activity. create and the constructor only store the module and provider. The work happens in
 * get(), which fetches the Activity on every call and delegates to the static bookingsCount, with
 * no null check on the result.
 */
package com.quaveno.di;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDataModule_BookingsCountFactory implements Factory<Integer> {
  private final ActivityDataModule module;

  private final Provider<Activity> activityProvider;

  public ActivityDataModule_BookingsCountFactory(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    return bookingsCount(module, activityProvider.get());
  }

  public static ActivityDataModule_BookingsCountFactory create(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    return new ActivityDataModule_BookingsCountFactory(module, activityProvider);
  }

  public static Integer bookingsCount(ActivityDataModule instance, Activity activity) {
    return instance.bookingsCount(activity);
  }
}
