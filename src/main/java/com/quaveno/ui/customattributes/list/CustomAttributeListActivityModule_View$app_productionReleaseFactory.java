/*
 * Supplies the CustomAttributeListContract.View binding by passing the Activity from its provider
 * to the module's view$app_productionRelease method. Each get reads the activity again, and the
 * module stays the one given at construction.
 */
package com.quaveno.ui.customattributes.list;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomAttributeListActivityModule_View$app_productionReleaseFactory implements Factory<CustomAttributeListContract.View> {
  private final CustomAttributeListActivityModule module;

  private final Provider<Activity> activityProvider;

  public CustomAttributeListActivityModule_View$app_productionReleaseFactory(
      CustomAttributeListActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CustomAttributeListContract.View get() {
    return view$app_productionRelease(module, activityProvider.get());
  }

  public static CustomAttributeListActivityModule_View$app_productionReleaseFactory create(
      CustomAttributeListActivityModule module, Provider<Activity> activityProvider) {
    return new CustomAttributeListActivityModule_View$app_productionReleaseFactory(module, activityProvider);
  }

  public static CustomAttributeListContract.View view$app_productionRelease(
      CustomAttributeListActivityModule instance, Activity activity) {
    // A null result from the module method makes checkNotNullFromProvides throw, so this binding
    // never hands null to anything that depends on the view.
    return Preconditions.checkNotNullFromProvides(instance.view$app_productionRelease(activity));
  }
}
