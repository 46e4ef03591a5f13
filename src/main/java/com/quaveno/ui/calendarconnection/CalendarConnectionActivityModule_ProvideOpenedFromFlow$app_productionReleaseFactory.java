/*
 * Supplies the Boolean openedFromFlow value by having the module read it from the current
 * Activity. Unlike the other module factories here, no null check is applied: the module method
 * returns a primitive boolean, and get boxes it into a Boolean.
 */
package com.quaveno.ui.calendarconnection;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarConnectionActivityModule_ProvideOpenedFromFlow$app_productionReleaseFactory implements Factory<Boolean> {
  private final CalendarConnectionActivityModule module;

  private final Provider<Activity> activityProvider;

  public CalendarConnectionActivityModule_ProvideOpenedFromFlow$app_productionReleaseFactory(
      CalendarConnectionActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The Activity is fetched on each call, so the value reflects whatever Activity the provider
    // returns at that moment.
    return provideOpenedFromFlow$app_productionRelease(module, activityProvider.get());
  }

  public static CalendarConnectionActivityModule_ProvideOpenedFromFlow$app_productionReleaseFactory create(
      CalendarConnectionActivityModule module, Provider<Activity> activityProvider) {
    return new CalendarConnectionActivityModule_ProvideOpenedFromFlow$app_productionReleaseFactory(module, activityProvider);
  }

  public static boolean provideOpenedFromFlow$app_productionRelease(
      CalendarConnectionActivityModule instance, Activity activity) {
    return instance.provideOpenedFromFlow$app_productionRelease(activity);
  }
}
