/*
 * Dagger Factory that asks ActivityDataModule.provideNullableExpense for an Expense from the
 * current Activity. Unlike the ProvideExpense factory, the static helper returns the module's
 * result directly with no null check, so get() may return null. The Activity is fetched from its
 * provider on each call and nothing is cached.
 */
package com.quaveno.di;

import android.app.Activity;

import com.quaveno.data.models.originatorsummary.Expense;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDataModule_ProvideNullableExpenseFactory implements Factory<Expense> {
  private final ActivityDataModule module;

  private final Provider<Activity> activityProvider;

  public ActivityDataModule_ProvideNullableExpenseFactory(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Expense get() {
    return provideNullableExpense(module, activityProvider.get());
  }

  public static ActivityDataModule_ProvideNullableExpenseFactory create(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    return new ActivityDataModule_ProvideNullableExpenseFactory(module, activityProvider);
  }

  public static Expense provideNullableExpense(ActivityDataModule instance, Activity activity) {
    return instance.provideNullableExpense(activity);
  }
}
