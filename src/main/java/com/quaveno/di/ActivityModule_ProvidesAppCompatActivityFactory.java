/*
 * Dagger Factory that supplies an AppCompatActivity by handing the injected Activity to
 * ActivityModule.providesAppCompatActivity. The Activity comes from activityProvider on each get()
 * call, and the module decides how it becomes an AppCompatActivity.
 */
package com.quaveno.di;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvidesAppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final ActivityModule module;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvidesAppCompatActivityFactory(ActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return providesAppCompatActivity(module, activityProvider.get());
  }

  public static ActivityModule_ProvidesAppCompatActivityFactory create(ActivityModule module,
      Provider<Activity> activityProvider) {
    return new ActivityModule_ProvidesAppCompatActivityFactory(module, activityProvider);
  }

  public static AppCompatActivity providesAppCompatActivity(ActivityModule instance,
      Activity activity) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so the
    // code that asks for it always gets an instance.
    return Preconditions.checkNotNullFromProvides(instance.providesAppCompatActivity(activity));
  }
}
