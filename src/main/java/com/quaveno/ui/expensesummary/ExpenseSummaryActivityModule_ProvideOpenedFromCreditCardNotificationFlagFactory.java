/*
 * Supplies a Boolean flag by fetching an Activity from its provider and passing it to the module's
 * provideOpenedFromCreditCardNotificationFlag method. get() does this on every call. The static
 * method does the same for an activity already held.
 */
package com.quaveno.ui.expensesummary;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseSummaryActivityModule_ProvideOpenedFromCreditCardNotificationFlagFactory implements Factory<Boolean> {
  private final ExpenseSummaryActivityModule module;

  private final Provider<Activity> activityProvider;

  public ExpenseSummaryActivityModule_ProvideOpenedFromCreditCardNotificationFlagFactory(
      ExpenseSummaryActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static method is autoboxed to fit Factory<Boolean>, so get()
    // never returns null.
    return provideOpenedFromCreditCardNotificationFlag(module, activityProvider.get());
  }

  public static ExpenseSummaryActivityModule_ProvideOpenedFromCreditCardNotificationFlagFactory create(
      ExpenseSummaryActivityModule module, Provider<Activity> activityProvider) {
    return new ExpenseSummaryActivityModule_ProvideOpenedFromCreditCardNotificationFlagFactory(module, activityProvider);
  }

  public static boolean provideOpenedFromCreditCardNotificationFlag(
      ExpenseSummaryActivityModule instance, Activity activity) {
    return instance.provideOpenedFromCreditCardNotificationFlag(activity);
  }
}
