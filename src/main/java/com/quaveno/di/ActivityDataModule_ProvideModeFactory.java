/*
 * Dagger Factory that obtains a Mode from the current Activity via ActivityDataModule.provideMode.
 * Every get() requests the Activity from its provider and calls the module again.
 */
package com.quaveno.di;

import android.app.Activity;

import com.quaveno.data.models.Mode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDataModule_ProvideModeFactory implements Factory<Mode> {
  private final ActivityDataModule module;

  private final Provider<Activity> activityProvider;

  public ActivityDataModule_ProvideModeFactory(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Mode get() {
    return provideMode(module, activityProvider.get());
  }

  public static ActivityDataModule_ProvideModeFactory create(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    return new ActivityDataModule_ProvideModeFactory(module, activityProvider);
  }

  public static Mode provideMode(ActivityDataModule instance, Activity activity) {
    // A null Mode from the module is rejected with NullPointerException instead of being handed on
    // to the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideMode(activity));
  }
}
