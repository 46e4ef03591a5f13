/*
 * Builds an ExpenseSummaryPresenter from fourteen injected providers and implements Dagger's
 * Factory contract so a component can ask for presenters on demand. The constructor only stores
 * the providers. Each get() call reads every provider once, in parameter order, and passes the
 * values to newInstance, which calls the presenter constructor directly. The static create and
 * newInstance methods give two entry points: one that works with providers and one that works with
 * ready values, for example in tests. The fields never change after construction, so a single
 * factory can serve many get() calls.
 */
package com.quaveno.ui.expensesummary;

import com.quaveno.data.CustomAttributesDataSource;
import com.quaveno.data.DraftsDataSource;
import com.quaveno.data.ExpensesDataSource;
import com.quaveno.data.ExpensesLocalDataSource;
import com.quaveno.data.MileageCalculator;
import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.data.SyncManager;
import com.quaveno.data.UserManager;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.oldexpense.CopiedExpenseInfo;
import com.quaveno.utils.ExpenseValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per presenter constructor argument; nothing is read from them until get()
 * runs, so building the factory triggers no dependency work.
 */
public final class ExpenseSummaryPresenter_Factory implements Factory<ExpenseSummaryPresenter> {
  private final Provider<DraftsDataSource> draftsDataSourceProvider;

  private final Provider<ExpensesDataSource> expensesDataSourceProvider;

  private final Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider;

  private final Provider<ReceiptsDataSource> receiptsDataSourceProvider;

  private final Provider<ExpenseValidator> expenseValidatorProvider;

  private final Provider<MileageCalculator> mileageCalculatorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CustomAttributesDataSource> customAttributesDataSourceProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Expense> expenseProvider;

  /**
   * Typed as Provider<Boolean> because providers hold objects, while newInstance takes a primitive
   * boolean; the value is unboxed at the call in get(), so a provider that yields null throws
   * NullPointerException there.
   */
  private final Provider<Boolean> openedFromCreditCardNotificationProvider;

  private final Provider<CopiedExpenseInfo> copiedExpenseInfoProvider;

  /**
   * The view is resolved like any other dependency, so the presenter receives its view at
   * construction rather than through a later attach call.
   */
  private final Provider<ExpenseSummaryContract.View> viewProvider;

  public ExpenseSummaryPresenter_Factory(Provider<DraftsDataSource> draftsDataSourceProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<MileageCalculator> mileageCalculatorProvider,
      Provider<UserManager> userManagerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<Tracking> trackingProvider, Provider<Expense> expenseProvider,
      Provider<Boolean> openedFromCreditCardNotificationProvider,
      Provider<CopiedExpenseInfo> copiedExpenseInfoProvider,
      Provider<ExpenseSummaryContract.View> viewProvider) {
    this.draftsDataSourceProvider = draftsDataSourceProvider;
    this.expensesDataSourceProvider = expensesDataSourceProvider;
    this.expensesLocalDataSourceProvider = expensesLocalDataSourceProvider;
    this.receiptsDataSourceProvider = receiptsDataSourceProvider;
    this.expenseValidatorProvider = expenseValidatorProvider;
    this.mileageCalculatorProvider = mileageCalculatorProvider;
    this.userManagerProvider = userManagerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.customAttributesDataSourceProvider = customAttributesDataSourceProvider;
    this.trackingProvider = trackingProvider;
    this.expenseProvider = expenseProvider;
    this.openedFromCreditCardNotificationProvider = openedFromCreditCardNotificationProvider;
    this.copiedExpenseInfoProvider = copiedExpenseInfoProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call asks every provider for a fresh value and builds a new presenter; whether two calls
   * share instances depends on how each provider is scoped, not on this method.
   */
  @Override
  public ExpenseSummaryPresenter get() {
    // Arguments are positional and must follow the ExpenseSummaryPresenter constructor order; two
    // parameters of the same type swapped here would still compile but wire the wrong values.
    return newInstance(draftsDataSourceProvider.get(), expensesDataSourceProvider.get(), expensesLocalDataSourceProvider.get(), receiptsDataSourceProvider.get(), expenseValidatorProvider.get(), mileageCalculatorProvider.get(), userManagerProvider.get(), syncManagerProvider.get(), customAttributesDataSourceProvider.get(), trackingProvider.get(), expenseProvider.get(), openedFromCreditCardNotificationProvider.get(), copiedExpenseInfoProvider.get(), viewProvider.get());
  }

  /**
   * Equivalent to the public constructor; it keeps the same argument order so callers can wire the
   * factory without using new.
   */
  public static ExpenseSummaryPresenter_Factory create(
      Provider<DraftsDataSource> draftsDataSourceProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<MileageCalculator> mileageCalculatorProvider,
      Provider<UserManager> userManagerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<Tracking> trackingProvider, Provider<Expense> expenseProvider,
      Provider<Boolean> openedFromCreditCardNotificationProvider,
      Provider<CopiedExpenseInfo> copiedExpenseInfoProvider,
      Provider<ExpenseSummaryContract.View> viewProvider) {
    return new ExpenseSummaryPresenter_Factory(draftsDataSourceProvider, expensesDataSourceProvider, expensesLocalDataSourceProvider, receiptsDataSourceProvider, expenseValidatorProvider, mileageCalculatorProvider, userManagerProvider, syncManagerProvider, customAttributesDataSourceProvider, trackingProvider, expenseProvider, openedFromCreditCardNotificationProvider, copiedExpenseInfoProvider, viewProvider);
  }

  /**
   * Builds the presenter straight from resolved values with no provider lookups, for example
   * newInstance(..., expense, true, info, view) yields a presenter flagged as opened from a credit
   * card notification.
   */
  public static ExpenseSummaryPresenter newInstance(DraftsDataSource draftsDataSource,
      ExpensesDataSource expensesDataSource, ExpensesLocalDataSource expensesLocalDataSource,
      ReceiptsDataSource receiptsDataSource, ExpenseValidator expenseValidator,
      MileageCalculator mileageCalculator, UserManager userManager, SyncManager syncManager,
      CustomAttributesDataSource customAttributesDataSource, Tracking tracking, Expense expense,
      boolean openedFromCreditCardNotification, CopiedExpenseInfo copiedExpenseInfo,
      ExpenseSummaryContract.View view) {
    return new ExpenseSummaryPresenter(draftsDataSource, expensesDataSource, expensesLocalDataSource, receiptsDataSource, expenseValidator, mileageCalculator, userManager, syncManager, customAttributesDataSource, tracking, expense, openedFromCreditCardNotification, copiedExpenseInfo, view);
  }
}
