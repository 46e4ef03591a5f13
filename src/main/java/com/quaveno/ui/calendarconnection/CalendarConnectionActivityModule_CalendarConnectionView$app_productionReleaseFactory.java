/*
 * Supplies the CalendarConnectionContract.View binding by passing the current Activity to the
 * module's calendarConnectionView$app_productionRelease method. The Activity comes from a provider
 * on each get call. The static helper throws through Preconditions if the module returns null, so
 * this binding never hands out a null view.
 */
package com.quaveno.ui.calendarconnection;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarConnectionActivityModule_CalendarConnectionView$app_productionReleaseFactory implements Factory<CalendarConnectionContract.View> {
  private final CalendarConnectionActivityModule module;

  private final Provider<Activity> activityProvider;

  public CalendarConnectionActivityModule_CalendarConnectionView$app_productionReleaseFactory(
      CalendarConnectionActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CalendarConnectionContract.View get() {
    return calendarConnectionView$app_productionRelease(module, activityProvider.get());
  }

  /**
   * Pairs a module instance with the Activity provider; the Activity itself is not read until get
   * runs.
   */
  public static CalendarConnectionActivityModule_CalendarConnectionView$app_productionReleaseFactory create(
      CalendarConnectionActivityModule module, Provider<Activity> activityProvider) {
    return new CalendarConnectionActivityModule_CalendarConnectionView$app_productionReleaseFactory(module, activityProvider);
  }

  public static CalendarConnectionContract.View calendarConnectionView$app_productionRelease(
      CalendarConnectionActivityModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.calendarConnectionView$app_productionRelease(activity));
  }
}
