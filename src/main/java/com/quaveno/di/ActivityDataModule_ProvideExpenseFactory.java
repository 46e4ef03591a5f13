/*
 * Dagger Factory that turns the current Activity into an Expense through
 * ActivityDataModule.provideExpense. Each get() fetches the Activity and calls the module again,
 * so no Expense is kept between calls.
 */
package com.quaveno.di;

import android.app.Activity;

import com.quaveno.data.models.originatorsummary.Expense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDataModule_ProvideExpenseFactory implements Factory<Expense> {
  private final ActivityDataModule module;

  private final Provider<Activity> activityProvider;

  public ActivityDataModule_ProvideExpenseFactory(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Expense get() {
    return provideExpense(module, activityProvider.get());
  }

  public static ActivityDataModule_ProvideExpenseFactory create(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    return new ActivityDataModule_ProvideExpenseFactory(module, activityProvider);
  }

  public static Expense provideExpense(ActivityDataModule instance, Activity activity) {
    // A null Expense from the module raises NullPointerException here. The ProvideNullableExpense
    // factory returns its Expense without this check, so code that may see no Expense must go
    // through that one.
    return Preconditions.checkNotNullFromProvides(instance.provideExpense(activity));
  }
}
