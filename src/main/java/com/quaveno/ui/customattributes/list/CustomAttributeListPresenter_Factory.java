/*
 * Constructs CustomAttributeListPresenter from five dependencies: an ExpenseValidator, a
 * CustomAttribute, an Expense, a Mode and the list view. get reads each provider once and passes
 * the values, in constructor order, to newInstance, the only place the constructor is called.
 * create and the public constructor build the same factory from the same five providers.
 */
package com.quaveno.ui.customattributes.list;

import com.quaveno.data.models.Mode;
import com.quaveno.data.models.customattributes.CustomAttribute;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.utils.ExpenseValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomAttributeListPresenter_Factory implements Factory<CustomAttributeListPresenter> {
  private final Provider<ExpenseValidator> expenseValidatorProvider;

  private final Provider<CustomAttribute> customAttributeProvider;

  private final Provider<Expense> expenseProvider;

  private final Provider<Mode> modeProvider;

  private final Provider<CustomAttributeListContract.View> viewProvider;

  public CustomAttributeListPresenter_Factory(
      Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<CustomAttribute> customAttributeProvider, Provider<Expense> expenseProvider,
      Provider<Mode> modeProvider, Provider<CustomAttributeListContract.View> viewProvider) {
    this.expenseValidatorProvider = expenseValidatorProvider;
    this.customAttributeProvider = customAttributeProvider;
    this.expenseProvider = expenseProvider;
    this.modeProvider = modeProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CustomAttributeListPresenter get() {
    // Providers are read left to right, validator, attribute, expense, mode, view. An exception
    // from an earlier provider means the later ones are never asked, and every successful call
    // returns a new presenter.
    return newInstance(expenseValidatorProvider.get(), customAttributeProvider.get(), expenseProvider.get(), modeProvider.get(), viewProvider.get());
  }

  public static CustomAttributeListPresenter_Factory create(
      Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<CustomAttribute> customAttributeProvider, Provider<Expense> expenseProvider,
      Provider<Mode> modeProvider, Provider<CustomAttributeListContract.View> viewProvider) {
    return new CustomAttributeListPresenter_Factory(expenseValidatorProvider, customAttributeProvider, expenseProvider, modeProvider, viewProvider);
  }

  /**
   * Static so that a caller who already holds all five values can build a presenter without any
   * providers.
   */
  public static CustomAttributeListPresenter newInstance(ExpenseValidator expenseValidator,
      CustomAttribute customAttribute, Expense expense, Mode mode,
      CustomAttributeListContract.View view) {
    return new CustomAttributeListPresenter(expenseValidator, customAttribute, expense, mode, view);
  }
}
