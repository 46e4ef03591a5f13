/*
 * Turns an Activity into a CurrencySelectorContract.View for Dagger through the module's
 * view$app_productionRelease method. The factory stores the module and an Activity provider. get
 * asks that provider for the activity on every call and passes it to the module method, and
 * checkNotNullFromProvides throws if the method returns null. create and the static
 * view$app_productionRelease mirror the instance members for callers that already hold the module.
 */
package com.quaveno.ui.currencyselector;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencySelectorActivityModule_View$app_productionReleaseFactory implements Factory<CurrencySelectorContract.View> {
  private final CurrencySelectorActivityModule module;

  private final Provider<Activity> activityProvider;

  public CurrencySelectorActivityModule_View$app_productionReleaseFactory(
      CurrencySelectorActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CurrencySelectorContract.View get() {
    return view$app_productionRelease(module, activityProvider.get());
  }

  public static CurrencySelectorActivityModule_View$app_productionReleaseFactory create(
      CurrencySelectorActivityModule module, Provider<Activity> activityProvider) {
    return new CurrencySelectorActivityModule_View$app_productionReleaseFactory(module, activityProvider);
  }

  public static CurrencySelectorContract.View view$app_productionRelease(
      CurrencySelectorActivityModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.view$app_productionRelease(activity));
  }
}
