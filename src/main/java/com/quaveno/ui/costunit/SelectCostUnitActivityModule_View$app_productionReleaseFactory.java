/*
 * Supplies the screen's SelectCostUnitContract.View by handing the Activity from its provider to
 * the module's view$app_productionRelease method. create only stores the module and provider, and
 * no Activity is requested until get() runs.
 */
package com.quaveno.ui.costunit;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCostUnitActivityModule_View$app_productionReleaseFactory implements Factory<SelectCostUnitContract.View> {
  private final SelectCostUnitActivityModule module;

  private final Provider<Activity> activityProvider;

  public SelectCostUnitActivityModule_View$app_productionReleaseFactory(
      SelectCostUnitActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectCostUnitContract.View get() {
    return view$app_productionRelease(module, activityProvider.get());
  }

  public static SelectCostUnitActivityModule_View$app_productionReleaseFactory create(
      SelectCostUnitActivityModule module, Provider<Activity> activityProvider) {
    return new SelectCostUnitActivityModule_View$app_productionReleaseFactory(module, activityProvider);
  }

  public static SelectCostUnitContract.View view$app_productionRelease(
      SelectCostUnitActivityModule instance, Activity activity) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so the module must return a View for every Activity it is
    // given.
    return Preconditions.checkNotNullFromProvides(instance.view$app_productionRelease(activity));
  }
}
