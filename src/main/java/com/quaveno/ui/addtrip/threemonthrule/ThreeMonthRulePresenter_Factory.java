/*
 * Builds a ThreeMonthRulePresenter from an Expense and a ThreeMonthRuleContract.View. get resolves
 * both providers on every call, expense first, and passes them to newInstance, which simply calls
 * the constructor. create only wraps the two providers and resolves neither.
 */
package com.quaveno.ui.addtrip.threemonthrule;

import com.quaveno.data.models.originatorsummary.Expense;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreeMonthRulePresenter_Factory implements Factory<ThreeMonthRulePresenter> {
  private final Provider<Expense> expenseProvider;

  private final Provider<ThreeMonthRuleContract.View> viewProvider;

  public ThreeMonthRulePresenter_Factory(Provider<Expense> expenseProvider,
      Provider<ThreeMonthRuleContract.View> viewProvider) {
    this.expenseProvider = expenseProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ThreeMonthRulePresenter get() {
    return newInstance(expenseProvider.get(), viewProvider.get());
  }

  public static ThreeMonthRulePresenter_Factory create(Provider<Expense> expenseProvider,
      Provider<ThreeMonthRuleContract.View> viewProvider) {
    return new ThreeMonthRulePresenter_Factory(expenseProvider, viewProvider);
  }

  public static ThreeMonthRulePresenter newInstance(Expense expense,
      ThreeMonthRuleContract.View view) {
    // The argument order must match the presenter constructor: expense first, then view.
    return new ThreeMonthRulePresenter(expense, view);
  }
}
