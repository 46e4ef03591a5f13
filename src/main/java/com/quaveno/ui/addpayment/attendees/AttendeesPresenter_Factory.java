/*
 * Builds AttendeesPresenter instances from nine providers covering the expense, several data
 * sources, validation, tracking and the attendees view. create only stores the providers; nothing
 * is resolved until get runs. get resolves every provider on each call and hands the values to
 * newInstance, which calls the presenter constructor with the same argument order.
 */
package com.quaveno.ui.addpayment.attendees;

import com.quaveno.data.AccountsDataSource;
import com.quaveno.data.CalendarDataSource;
import com.quaveno.data.InfoPopUpsDataSource;
import com.quaveno.data.UserManager;
import com.quaveno.data.models.Mode;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.tracking.Tracking;
import com.quaveno.utils.ExpenseValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeesPresenter_Factory implements Factory<AttendeesPresenter> {
  private final Provider<Mode> modeProvider;

  private final Provider<Expense> expenseProvider;

  private final Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider;

  private final Provider<CalendarDataSource> calendarDataSourceProvider;

  private final Provider<AccountsDataSource> accountsDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ExpenseValidator> expenseValidatorProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * AttendeesActivityModule_ViewFactory is a Factory of this same View type, built from the
   * current Activity.
   */
  private final Provider<AttendeesContract.View> viewProvider;

  public AttendeesPresenter_Factory(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider,
      Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider,
      Provider<CalendarDataSource> calendarDataSourceProvider,
      Provider<AccountsDataSource> accountsDataSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ExpenseValidator> expenseValidatorProvider, Provider<Tracking> trackingProvider,
      Provider<AttendeesContract.View> viewProvider) {
    this.modeProvider = modeProvider;
    this.expenseProvider = expenseProvider;
    this.infoPopUpsDataSourceProvider = infoPopUpsDataSourceProvider;
    this.calendarDataSourceProvider = calendarDataSourceProvider;
    this.accountsDataSourceProvider = accountsDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.expenseValidatorProvider = expenseValidatorProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AttendeesPresenter get() {
    // Java evaluates these arguments left to right, so providers are asked in constructor order;
    // an unscoped provider yields a new object per call, so each get can produce a presenter with
    // fresh dependencies.
    return newInstance(modeProvider.get(), expenseProvider.get(), infoPopUpsDataSourceProvider.get(), calendarDataSourceProvider.get(), accountsDataSourceProvider.get(), userManagerProvider.get(), expenseValidatorProvider.get(), trackingProvider.get(), viewProvider.get());
  }

  public static AttendeesPresenter_Factory create(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider,
      Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider,
      Provider<CalendarDataSource> calendarDataSourceProvider,
      Provider<AccountsDataSource> accountsDataSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ExpenseValidator> expenseValidatorProvider, Provider<Tracking> trackingProvider,
      Provider<AttendeesContract.View> viewProvider) {
    return new AttendeesPresenter_Factory(modeProvider, expenseProvider, infoPopUpsDataSourceProvider, calendarDataSourceProvider, accountsDataSourceProvider, userManagerProvider, expenseValidatorProvider, trackingProvider, viewProvider);
  }

  /**
   * Takes already-resolved values, so the presenter can be built without providers. All nine
   * parameter types differ, so passing arguments in the wrong order would fail to compile rather
   * than silently swap values.
   */
  public static AttendeesPresenter newInstance(Mode mode, Expense expense,
      InfoPopUpsDataSource infoPopUpsDataSource, CalendarDataSource calendarDataSource,
      AccountsDataSource accountsDataSource, UserManager userManager,
      ExpenseValidator expenseValidator, Tracking tracking, AttendeesContract.View view) {
    return new AttendeesPresenter(mode, expense, infoPopUpsDataSource, calendarDataSource, accountsDataSource, userManager, expenseValidator, tracking, view);
  }
}
