/*
 * Dagger Factory that produces a CustomAttribute from the current Activity via
 * ActivityDataModule.provideCustomAttribute. get() resolves the Activity on each call and
 * delegates to the static helper. The helper passes the module's result through a non-null check.
 */
package com.quaveno.di;

import android.app.Activity;

import com.quaveno.data.models.customattributes.CustomAttribute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDataModule_ProvideCustomAttributeFactory implements Factory<CustomAttribute> {
  private final ActivityDataModule module;

  private final Provider<Activity> activityProvider;

  public ActivityDataModule_ProvideCustomAttributeFactory(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomAttribute get() {
    return provideCustomAttribute(module, activityProvider.get());
  }

  public static ActivityDataModule_ProvideCustomAttributeFactory create(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    return new ActivityDataModule_ProvideCustomAttributeFactory(module, activityProvider);
  }

  public static CustomAttribute provideCustomAttribute(ActivityDataModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomAttribute(activity));
  }
}
