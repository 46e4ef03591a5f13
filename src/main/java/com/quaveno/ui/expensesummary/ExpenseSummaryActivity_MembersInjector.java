/*
 * Fills eight fields of an ExpenseSummaryActivity, one for each provider handed in at
 * construction. injectMembers reads each provider once, in a fixed order, and passes the value to
 * a matching static setter. Each setter writes its field directly, so every target field must be
 * reachable from this package. The setters can also be called alone to set one field with a value
 * already in hand.
 */
package com.quaveno.ui.expensesummary;

import com.quaveno.data.models.Mode;
import com.quaveno.di.ExpenseState;
import com.quaveno.ui.addpayment.amount.BookingNavigator;
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator;
import com.quaveno.utils.ExpenseValidator;
import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseSummaryActivity_MembersInjector implements MembersInjector<ExpenseSummaryActivity> {
  private final Provider<ExpenseSummaryContract.Presenter> presenterProvider;

  // Bound to the @ExpenseState string and read once per injectMembers call.
  private final Provider<String> expenseStateProvider;

  private final Provider<Mode> modeProvider;

  private final Provider<ExpenseValidator> expenseValidatorProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  private final Provider<ExpenseSummaryRowGenerator> expenseSummaryRowGeneratorProvider;

  private final Provider<RowItemDataGenerator> rowItemDataGeneratorProvider;

  // Injects the nested BookingNavigatorFactory type, not a BookingNavigator itself.
  private final Provider<BookingNavigator.BookingNavigatorFactory> bookingNavigatorFactoryProvider;

  // Providers are stored as given with no null checks; a null provider fails only when
  // injectMembers calls get() on it.
  public ExpenseSummaryActivity_MembersInjector(
      Provider<ExpenseSummaryContract.Presenter> presenterProvider,
      Provider<String> expenseStateProvider, Provider<Mode> modeProvider,
      Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<ExpenseSummaryRowGenerator> expenseSummaryRowGeneratorProvider,
      Provider<RowItemDataGenerator> rowItemDataGeneratorProvider,
      Provider<BookingNavigator.BookingNavigatorFactory> bookingNavigatorFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.expenseStateProvider = expenseStateProvider;
    this.modeProvider = modeProvider;
    this.expenseValidatorProvider = expenseValidatorProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.expenseSummaryRowGeneratorProvider = expenseSummaryRowGeneratorProvider;
    this.rowItemDataGeneratorProvider = rowItemDataGeneratorProvider;
    this.bookingNavigatorFactoryProvider = bookingNavigatorFactoryProvider;
  }

  // Takes the eight providers in the constructor's order and forwards them unchanged.
  public static MembersInjector<ExpenseSummaryActivity> create(
      Provider<ExpenseSummaryContract.Presenter> presenterProvider,
      Provider<String> expenseStateProvider, Provider<Mode> modeProvider,
      Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<ExpenseSummaryRowGenerator> expenseSummaryRowGeneratorProvider,
      Provider<RowItemDataGenerator> rowItemDataGeneratorProvider,
      Provider<BookingNavigator.BookingNavigatorFactory> bookingNavigatorFactoryProvider) {
    return new ExpenseSummaryActivity_MembersInjector(presenterProvider, expenseStateProvider, modeProvider, expenseValidatorProvider, intentResolverProvider, expenseSummaryRowGeneratorProvider, rowItemDataGeneratorProvider, bookingNavigatorFactoryProvider);
  }

  @Override
  public void injectMembers(ExpenseSummaryActivity instance) {
    // Fields are set from presenter down to booking navigator factory. If a provider throws,
    // injection stops there, the fields after it stay unset, and the fields before it remain set.
    injectPresenter(instance, presenterProvider.get());
    injectExpenseState(instance, expenseStateProvider.get());
    injectMode(instance, modeProvider.get());
    injectExpenseValidator(instance, expenseValidatorProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
    injectExpenseSummaryRowGenerator(instance, expenseSummaryRowGeneratorProvider.get());
    injectRowItemDataGenerator(instance, rowItemDataGeneratorProvider.get());
    injectBookingNavigatorFactory(instance, bookingNavigatorFactoryProvider.get());
  }

  // No null check is made, so a null presenter from the provider is written as is.
  public static void injectPresenter(ExpenseSummaryActivity instance,
      ExpenseSummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  // The @ExpenseState mark tells which String binding this setter takes, because the plain String
  // type alone cannot distinguish it.
  @ExpenseState
  public static void injectExpenseState(ExpenseSummaryActivity instance, String expenseState) {
    instance.expenseState = expenseState;
  }

  public static void injectMode(ExpenseSummaryActivity instance, Mode mode) {
    instance.mode = mode;
  }

  public static void injectExpenseValidator(ExpenseSummaryActivity instance,
      ExpenseValidator expenseValidator) {
    instance.expenseValidator = expenseValidator;
  }

  public static void injectIntentResolver(ExpenseSummaryActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }

  public static void injectExpenseSummaryRowGenerator(ExpenseSummaryActivity instance,
      ExpenseSummaryRowGenerator expenseSummaryRowGenerator) {
    instance.expenseSummaryRowGenerator = expenseSummaryRowGenerator;
  }

  public static void injectRowItemDataGenerator(ExpenseSummaryActivity instance,
      RowItemDataGenerator rowItemDataGenerator) {
    instance.rowItemDataGenerator = rowItemDataGenerator;
  }

  public static void injectBookingNavigatorFactory(ExpenseSummaryActivity instance,
      BookingNavigator.BookingNavigatorFactory bookingNavigatorFactory) {
    instance.bookingNavigatorFactory = bookingNavigatorFactory;
  }
}
