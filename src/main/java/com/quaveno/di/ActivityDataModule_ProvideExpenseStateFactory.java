/*
 * Dagger Factory for a String derived from an Expense rather than from the Activity. get() first
 * asks expenseProvider for the Expense, so that binding is resolved before
 * ActivityDataModule.provideExpenseState runs on it. Nothing is cached between calls.
 */
package com.quaveno.di;

import com.quaveno.data.models.originatorsummary.Expense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDataModule_ProvideExpenseStateFactory implements Factory<String> {
  private final ActivityDataModule module;

  private final Provider<Expense> expenseProvider;

  public ActivityDataModule_ProvideExpenseStateFactory(ActivityDataModule module,
      Provider<Expense> expenseProvider) {
    this.module = module;
    this.expenseProvider = expenseProvider;
  }

  @Override
  public String get() {
    return provideExpenseState(module, expenseProvider.get());
  }

  public static ActivityDataModule_ProvideExpenseStateFactory create(ActivityDataModule module,
      Provider<Expense> expenseProvider) {
    return new ActivityDataModule_ProvideExpenseStateFactory(module, expenseProvider);
  }

  public static String provideExpenseState(ActivityDataModule instance, Expense expense) {
    // The derived state must be non-null; checkNotNullFromProvides throws NullPointerException
    // when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideExpenseState(expense));
  }
}
