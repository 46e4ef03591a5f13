/*
 * Builds a SubmissionsPresenter from seven dependencies: the expenses manager, expenses data
 * source, network checker, sync manager, expense submitter, tracking and the submissions view.
 * Only providers are stored. Each get call draws one value from every provider and forwards them
 * to newInstance, which calls the constructor. The static create and newInstance methods let
 * callers build either the factory or a presenter directly.
 */
package com.quaveno.ui.main.submissions;

import com.quaveno.data.ExpenseSubmitter;
import com.quaveno.data.ExpensesDataSource;
import com.quaveno.data.ExpensesManager;
import com.quaveno.data.SyncManager;
import com.quaveno.tracking.Tracking;
import com.quaveno.utils.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmissionsPresenter_Factory implements Factory<SubmissionsPresenter> {
  private final Provider<ExpensesManager> expensesManagerProvider;

  private final Provider<ExpensesDataSource> expensesDataSourceProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<ExpenseSubmitter> expenseSubmitterProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<SubmissionsContract.View> viewProvider;

  /**
   * Each provider is stored as is. None is called until get runs, so building this factory creates
   * no dependencies.
   */
  public SubmissionsPresenter_Factory(Provider<ExpensesManager> expensesManagerProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<NetworkChecker> networkCheckerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<ExpenseSubmitter> expenseSubmitterProvider, Provider<Tracking> trackingProvider,
      Provider<SubmissionsContract.View> viewProvider) {
    this.expensesManagerProvider = expensesManagerProvider;
    this.expensesDataSourceProvider = expensesDataSourceProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.expenseSubmitterProvider = expenseSubmitterProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SubmissionsPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in the listed order,
    // ending with the view. An exception from one stops the later providers from being asked, and
    // no presenter is built.
    return newInstance(expensesManagerProvider.get(), expensesDataSourceProvider.get(), networkCheckerProvider.get(), syncManagerProvider.get(), expenseSubmitterProvider.get(), trackingProvider.get(), viewProvider.get());
  }

  public static SubmissionsPresenter_Factory create(
      Provider<ExpensesManager> expensesManagerProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<NetworkChecker> networkCheckerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<ExpenseSubmitter> expenseSubmitterProvider, Provider<Tracking> trackingProvider,
      Provider<SubmissionsContract.View> viewProvider) {
    return new SubmissionsPresenter_Factory(expensesManagerProvider, expensesDataSourceProvider, networkCheckerProvider, syncManagerProvider, expenseSubmitterProvider, trackingProvider, viewProvider);
  }

  /**
   * Passes the seven values straight to the constructor in the same order. Any change to the
   * constructor's parameters has to be matched here and in get.
   */
  public static SubmissionsPresenter newInstance(ExpensesManager expensesManager,
      ExpensesDataSource expensesDataSource, NetworkChecker networkChecker,
      SyncManager syncManager, ExpenseSubmitter expenseSubmitter, Tracking tracking,
      SubmissionsContract.View view) {
    return new SubmissionsPresenter(expensesManager, expensesDataSource, networkChecker, syncManager, expenseSubmitter, tracking, view);
  }
}
