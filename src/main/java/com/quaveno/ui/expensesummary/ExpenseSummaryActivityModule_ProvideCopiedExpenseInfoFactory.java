/*
 * Supplies a CopiedExpenseInfo by fetching an Activity from its provider and handing it to the
 * module's provideCopiedExpenseInfo method. get() does this on every call. The static method of
 * the same name does it with an activity already held.
 */
package com.quaveno.ui.expensesummary;

import android.app.Activity;

import com.quaveno.ui.oldexpense.CopiedExpenseInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseSummaryActivityModule_ProvideCopiedExpenseInfoFactory implements Factory<CopiedExpenseInfo> {
  private final ExpenseSummaryActivityModule module;

  private final Provider<Activity> activityProvider;

  public ExpenseSummaryActivityModule_ProvideCopiedExpenseInfoFactory(
      ExpenseSummaryActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CopiedExpenseInfo get() {
    return provideCopiedExpenseInfo(module, activityProvider.get());
  }

  public static ExpenseSummaryActivityModule_ProvideCopiedExpenseInfoFactory create(
      ExpenseSummaryActivityModule module, Provider<Activity> activityProvider) {
    return new ExpenseSummaryActivityModule_ProvideCopiedExpenseInfoFactory(module, activityProvider);
  }

  public static CopiedExpenseInfo provideCopiedExpenseInfo(ExpenseSummaryActivityModule instance,
      Activity activity) {
    // Unlike the presenter and view factories, this returns the module's result with no null
    // check, so a null can reach the injection site.
    return instance.provideCopiedExpenseInfo(activity);
  }
}
