/*
 * Supplies the contract View by handing the Activity from its provider to the module's
 * view$app_productionRelease method on each get call. A static entry point runs the same provision
 * without a factory instance, and create builds a factory around a module and a provider.
 */
package com.quaveno.ui.customattributes.text;

import android.app.Activity;

import com.quaveno.ui.customattributes.text.CustomAttributeTextContract.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomAttributeTextActivityModule_View$app_productionReleaseFactory implements Factory<View> {
  private final CustomAttributeTextActivityModule module;

  private final Provider<Activity> activityProvider;

  public CustomAttributeTextActivityModule_View$app_productionReleaseFactory(
      CustomAttributeTextActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public View get() {
    return view$app_productionRelease(module, activityProvider.get());
  }

  public static CustomAttributeTextActivityModule_View$app_productionReleaseFactory create(
      CustomAttributeTextActivityModule module, Provider<Activity> activityProvider) {
    return new CustomAttributeTextActivityModule_View$app_productionReleaseFactory(module, activityProvider);
  }

  public static View view$app_productionRelease(CustomAttributeTextActivityModule instance,
      Activity activity) {
    // Dagger's checkNotNullFromProvides makes a null result from the module fail here with an
    // exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.view$app_productionRelease(activity));
  }
}
