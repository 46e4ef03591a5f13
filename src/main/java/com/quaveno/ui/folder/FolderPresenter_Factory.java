package com.quaveno.ui.folder;

import com.quaveno.data.ApprovalsDataSource;
import com.quaveno.data.DraftsDataSource;
import com.quaveno.data.ExpensesDataSource;
import com.quaveno.data.ExpensesLocalDataSource;
import com.quaveno.data.ExpensesManager;
import com.quaveno.data.SyncManager;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.tracking.Tracking;
import com.quaveno.utils.ExpenseValidator;
import com.quaveno.utils.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FolderPresenter from eleven providers, covering the expense being shown, data sources,
 * sync, validation, tracking, network checks and the folder view. The constructor stores the
 * providers, get() resolves each one once per call and forwards the values to newInstance, and
 * create mirrors the constructor. The view provider here is fed by
 * FolderActivityModule_ViewFactory, and the presenter this factory builds is what
 * FolderActivityModule_PresenterFactory passes to the module.
 */
public final class FolderPresenter_Factory implements Factory<FolderPresenter> {
  private final Provider<Expense> expenseProvider;

  private final Provider<ExpensesDataSource> expensesDataSourceProvider;

  private final Provider<ApprovalsDataSource> approvalsDataSourceProvider;

  private final Provider<DraftsDataSource> draftsDataSourceProvider;

  private final Provider<ExpensesManager> expensesManagerProvider;

  private final Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<ExpenseValidator> expenseValidatorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<FolderContract.View> viewProvider;

  public FolderPresenter_Factory(Provider<Expense> expenseProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<ApprovalsDataSource> approvalsDataSourceProvider,
      Provider<DraftsDataSource> draftsDataSourceProvider,
      Provider<ExpensesManager> expensesManagerProvider,
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<ExpenseValidator> expenseValidatorProvider, Provider<Tracking> trackingProvider,
      Provider<NetworkChecker> networkCheckerProvider, Provider<FolderContract.View> viewProvider) {
    this.expenseProvider = expenseProvider;
    this.expensesDataSourceProvider = expensesDataSourceProvider;
    this.approvalsDataSourceProvider = approvalsDataSourceProvider;
    this.draftsDataSourceProvider = draftsDataSourceProvider;
    this.expensesManagerProvider = expensesManagerProvider;
    this.expensesLocalDataSourceProvider = expensesLocalDataSourceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.expenseValidatorProvider = expenseValidatorProvider;
    this.trackingProvider = trackingProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FolderPresenter get() {
    // Every dependency, including the view, is resolved on each call, so each presenter is wired
    // to the view and expense current at that time.
    return newInstance(expenseProvider.get(), expensesDataSourceProvider.get(), approvalsDataSourceProvider.get(), draftsDataSourceProvider.get(), expensesManagerProvider.get(), expensesLocalDataSourceProvider.get(), syncManagerProvider.get(), expenseValidatorProvider.get(), trackingProvider.get(), networkCheckerProvider.get(), viewProvider.get());
  }

  public static FolderPresenter_Factory create(Provider<Expense> expenseProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<ApprovalsDataSource> approvalsDataSourceProvider,
      Provider<DraftsDataSource> draftsDataSourceProvider,
      Provider<ExpensesManager> expensesManagerProvider,
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<ExpenseValidator> expenseValidatorProvider, Provider<Tracking> trackingProvider,
      Provider<NetworkChecker> networkCheckerProvider, Provider<FolderContract.View> viewProvider) {
    return new FolderPresenter_Factory(expenseProvider, expensesDataSourceProvider, approvalsDataSourceProvider, draftsDataSourceProvider, expensesManagerProvider, expensesLocalDataSourceProvider, syncManagerProvider, expenseValidatorProvider, trackingProvider, networkCheckerProvider, viewProvider);
  }

  /**
   * Takes resolved values in the same order as the FolderPresenter constructor, so the presenter
   * can be built without any providers.
   */
  public static FolderPresenter newInstance(Expense expense,
      ExpensesDataSource expensesDataSource, ApprovalsDataSource approvalsDataSource,
      DraftsDataSource draftsDataSource, ExpensesManager expensesManager,
      ExpensesLocalDataSource expensesLocalDataSource, SyncManager syncManager,
      ExpenseValidator expenseValidator, Tracking tracking, NetworkChecker networkChecker,
      FolderContract.View view) {
    // Argument order follows the constructor exactly; several of these types are distinct, so a
    // mismatch is caught at compile time, except where two parameters share a type.
    return new FolderPresenter(expense, expensesDataSource, approvalsDataSource, draftsDataSource, expensesManager, expensesLocalDataSource, syncManager, expenseValidator, tracking, networkChecker, view);
  }
}
