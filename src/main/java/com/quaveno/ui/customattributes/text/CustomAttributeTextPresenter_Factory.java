/*
 * Builds a CustomAttributeTextPresenter from five dependencies: an expense validator, the custom
 * attribute, the expense, the mode and the screen's View. get pulls one value from each provider
 * and passes them in constructor order to newInstance, which calls the constructor directly. Each
 * get call builds a new presenter, since nothing is cached here.
 */
package com.quaveno.ui.customattributes.text;

import com.quaveno.data.models.Mode;
import com.quaveno.data.models.customattributes.CustomAttribute;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.ui.customattributes.text.CustomAttributeTextContract.View;
import com.quaveno.utils.ExpenseValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomAttributeTextPresenter_Factory implements Factory<CustomAttributeTextPresenter> {
  private final Provider<ExpenseValidator> expenseValidatorProvider;

  private final Provider<CustomAttribute> customAttributeProvider;

  private final Provider<Expense> expenseProvider;

  private final Provider<Mode> modeProvider;

  private final Provider<View> viewProvider;

  public CustomAttributeTextPresenter_Factory(Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<CustomAttribute> customAttributeProvider, Provider<Expense> expenseProvider,
      Provider<Mode> modeProvider, Provider<View> viewProvider) {
    this.expenseValidatorProvider = expenseValidatorProvider;
    this.customAttributeProvider = customAttributeProvider;
    this.expenseProvider = expenseProvider;
    this.modeProvider = modeProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CustomAttributeTextPresenter get() {
    // Providers are queried left to right, so any work done to build the validator happens before
    // the attribute, expense, mode and view are fetched.
    return newInstance(expenseValidatorProvider.get(), customAttributeProvider.get(), expenseProvider.get(), modeProvider.get(), viewProvider.get());
  }

  public static CustomAttributeTextPresenter_Factory create(
      Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<CustomAttribute> customAttributeProvider, Provider<Expense> expenseProvider,
      Provider<Mode> modeProvider, Provider<View> viewProvider) {
    return new CustomAttributeTextPresenter_Factory(expenseValidatorProvider, customAttributeProvider, expenseProvider, modeProvider, viewProvider);
  }

  /**
   * Static so callers already holding the five dependencies can create a presenter without
   * wrapping them in providers.
   */
  public static CustomAttributeTextPresenter newInstance(ExpenseValidator expenseValidator,
      CustomAttribute customAttribute, Expense expense, Mode mode, View view) {
    return new CustomAttributeTextPresenter(expenseValidator, customAttribute, expense, mode, view);
  }
}
