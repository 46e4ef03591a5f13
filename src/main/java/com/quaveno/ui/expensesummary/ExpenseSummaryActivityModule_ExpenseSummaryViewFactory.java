/*
 * Supplies ExpenseSummaryContract.View by fetching an Activity from its provider and passing it to
 * the module's expenseSummaryView method. get() runs this on every call. The static
 * expenseSummaryView does the same for an activity already in hand. Dagger's
 * checkNotNullFromProvides turns a null result from the module into an exception instead of
 * letting it be injected.
 */
package com.quaveno.ui.expensesummary;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseSummaryActivityModule_ExpenseSummaryViewFactory implements Factory<ExpenseSummaryContract.View> {
  private final ExpenseSummaryActivityModule module;

  private final Provider<Activity> activityProvider;

  public ExpenseSummaryActivityModule_ExpenseSummaryViewFactory(
      ExpenseSummaryActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ExpenseSummaryContract.View get() {
    return expenseSummaryView(module, activityProvider.get());
  }

  public static ExpenseSummaryActivityModule_ExpenseSummaryViewFactory create(
      ExpenseSummaryActivityModule module, Provider<Activity> activityProvider) {
    return new ExpenseSummaryActivityModule_ExpenseSummaryViewFactory(module, activityProvider);
  }

  public static ExpenseSummaryContract.View expenseSummaryView(
      ExpenseSummaryActivityModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.expenseSummaryView(activity));
  }
}
