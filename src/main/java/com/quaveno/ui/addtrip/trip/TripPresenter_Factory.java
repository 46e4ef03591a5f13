/*
 * Creates TripPresenter instances from thirteen dependencies: an Expense, several data sources and
 * managers for expenses, drafts, approvals, sync and the user, plus a validator, tracking, a
 * network checker, per-diem conditions and the view. The factory keeps one Provider per dependency
 * and resolves none of them until get. get asks every provider once, in constructor order, and
 * forwards the results to newInstance. newInstance is a plain constructor call and can be used
 * directly without any providers.
 */
package com.quaveno.ui.addtrip.trip;

import com.quaveno.data.ApprovalsDataSource;
import com.quaveno.data.DraftsDataSource;
import com.quaveno.data.ExpensesDataSource;
import com.quaveno.data.ExpensesLocalDataSource;
import com.quaveno.data.ExpensesManager;
import com.quaveno.data.SyncManager;
import com.quaveno.data.UserManager;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.addtrip.PerDiemConditions;
import com.quaveno.utils.ExpenseValidator;
import com.quaveno.utils.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripPresenter_Factory implements Factory<TripPresenter> {
  /**
   * Fields follow the same order as the TripPresenter constructor parameters, and get relies on
   * that order when it forwards the resolved values.
   */
  private final Provider<Expense> expenseProvider;

  private final Provider<ExpensesDataSource> expensesDataSourceProvider;

  private final Provider<ApprovalsDataSource> approvalsDataSourceProvider;

  private final Provider<DraftsDataSource> draftsDataSourceProvider;

  private final Provider<ExpensesManager> expensesManagerProvider;

  private final Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ExpenseValidator> expenseValidatorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<PerDiemConditions> perDiemConditionsProvider;

  /**
   * The view is last in both the field list and the constructor, so it is resolved after every
   * data and helper dependency.
   */
  private final Provider<TripContract.View> viewProvider;

  /**
   * Only stores the providers. No dependency is created here, so building the factory does not
   * resolve or check any value.
   */
  public TripPresenter_Factory(Provider<Expense> expenseProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<ApprovalsDataSource> approvalsDataSourceProvider,
      Provider<DraftsDataSource> draftsDataSourceProvider,
      Provider<ExpensesManager> expensesManagerProvider,
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<SyncManager> syncManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ExpenseValidator> expenseValidatorProvider, Provider<Tracking> trackingProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<PerDiemConditions> perDiemConditionsProvider,
      Provider<TripContract.View> viewProvider) {
    this.expenseProvider = expenseProvider;
    this.expensesDataSourceProvider = expensesDataSourceProvider;
    this.approvalsDataSourceProvider = approvalsDataSourceProvider;
    this.draftsDataSourceProvider = draftsDataSourceProvider;
    this.expensesManagerProvider = expensesManagerProvider;
    this.expensesLocalDataSourceProvider = expensesLocalDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.expenseValidatorProvider = expenseValidatorProvider;
    this.trackingProvider = trackingProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.perDiemConditionsProvider = perDiemConditionsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TripPresenter get() {
    // Each call resolves all thirteen providers anew and builds a new TripPresenter, so whether
    // dependencies are shared between presenters depends on each provider's scope. If any provider
    // throws, no presenter is built, and the providers resolved before it have already run.
    return newInstance(expenseProvider.get(), expensesDataSourceProvider.get(), approvalsDataSourceProvider.get(), draftsDataSourceProvider.get(), expensesManagerProvider.get(), expensesLocalDataSourceProvider.get(), syncManagerProvider.get(), userManagerProvider.get(), expenseValidatorProvider.get(), trackingProvider.get(), networkCheckerProvider.get(), perDiemConditionsProvider.get(), viewProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor and takes the providers in the same
   * thirteen-slot order.
   */
  public static TripPresenter_Factory create(Provider<Expense> expenseProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider, Provider<ApprovalsDataSource> approvalsDataSourceProvider,
      Provider<DraftsDataSource> draftsDataSourceProvider,
      Provider<ExpensesManager> expensesManagerProvider,
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<SyncManager> syncManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<ExpenseValidator> expenseValidatorProvider, Provider<Tracking> trackingProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<PerDiemConditions> perDiemConditionsProvider,
      Provider<TripContract.View> viewProvider) {
    return new TripPresenter_Factory(expenseProvider, expensesDataSourceProvider, approvalsDataSourceProvider, draftsDataSourceProvider, expensesManagerProvider, expensesLocalDataSourceProvider, syncManagerProvider, userManagerProvider, expenseValidatorProvider, trackingProvider, networkCheckerProvider, perDiemConditionsProvider, viewProvider);
  }

  /**
   * Takes already resolved values and calls the constructor directly with no null checks, so any
   * null argument is passed straight to TripPresenter.
   */
  public static TripPresenter newInstance(Expense expense, ExpensesDataSource expensesDataSource,
      ApprovalsDataSource approvalsDataSource, DraftsDataSource draftsDataSource,
      ExpensesManager expensesManager, ExpensesLocalDataSource expensesLocalDataSource,
      SyncManager syncManager, UserManager userManager, ExpenseValidator expenseValidator,
      Tracking tracking, NetworkChecker networkChecker, PerDiemConditions perDiemConditions,
      TripContract.View view) {
    return new TripPresenter(expense, expensesDataSource, approvalsDataSource, draftsDataSource, expensesManager, expensesLocalDataSource, syncManager, userManager, expenseValidator, tracking, networkChecker, perDiemConditions, view);
  }
}
