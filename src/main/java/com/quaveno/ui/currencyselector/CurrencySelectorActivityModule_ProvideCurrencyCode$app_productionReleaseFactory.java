/*
 * Supplies a currency code String for Dagger by calling the module method
 * provideCurrencyCode$app_productionRelease with an Activity. Each get takes the Activity from its
 * provider at call time, so the module method receives whatever activity that provider yields
 * then. A null code makes checkNotNullFromProvides throw rather than letting null be injected.
 */
package com.quaveno.ui.currencyselector;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencySelectorActivityModule_ProvideCurrencyCode$app_productionReleaseFactory implements Factory<String> {
  private final CurrencySelectorActivityModule module;

  private final Provider<Activity> activityProvider;

  public CurrencySelectorActivityModule_ProvideCurrencyCode$app_productionReleaseFactory(
      CurrencySelectorActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    return provideCurrencyCode$app_productionRelease(module, activityProvider.get());
  }

  public static CurrencySelectorActivityModule_ProvideCurrencyCode$app_productionReleaseFactory create(
      CurrencySelectorActivityModule module, Provider<Activity> activityProvider) {
    return new CurrencySelectorActivityModule_ProvideCurrencyCode$app_productionReleaseFactory(module, activityProvider);
  }

  /**
   * Static, so the same null-checked module call can be made with a module and activity in hand,
   * without building a factory.
   */
  public static String provideCurrencyCode$app_productionRelease(
      CurrencySelectorActivityModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyCode$app_productionRelease(activity));
  }
}
