package com.quaveno.ui.main.todo;

import com.quaveno.data.DraftsDataSource;
import com.quaveno.data.ExpensesDataSource;
import com.quaveno.data.ExpensesManager;
import com.quaveno.data.SyncManager;
import com.quaveno.data.UserManager;
import com.quaveno.tracking.Tracking;
import com.quaveno.utils.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodosPresenter_Factory implements Factory<TodosPresenter> {
  private final Provider<ExpensesManager> expensesManagerProvider;

  private final Provider<ExpensesDataSource> expensesDataSourceProvider;

  private final Provider<DraftsDataSource> draftsDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Resolved like the others on each get(), so the presenter receives whatever view the provider
   * yields at that moment.
   */
  private final Provider<TodosContract.View> viewProvider;

  public TodosPresenter_Factory(Provider<ExpensesManager> expensesManagerProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<DraftsDataSource> draftsDataSourceProvider, Provider<UserManager> userManagerProvider,
      Provider<NetworkChecker> networkCheckerProvider, Provider<SyncManager> syncManagerProvider,
      Provider<Tracking> trackingProvider, Provider<TodosContract.View> viewProvider) {
    this.expensesManagerProvider = expensesManagerProvider;
    this.expensesDataSourceProvider = expensesDataSourceProvider;
    this.draftsDataSourceProvider = draftsDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public TodosPresenter get() {
    // Each provider is asked once per call, in parameter order. If one throws, construction stops
    // and no presenter is returned.
    return newInstance(expensesManagerProvider.get(), expensesDataSourceProvider.get(), draftsDataSourceProvider.get(), userManagerProvider.get(), networkCheckerProvider.get(), syncManagerProvider.get(), trackingProvider.get(), viewProvider.get());
  }

  /**
   * Takes the same eight providers as the constructor, in the same order, and resolves none of
   * them.
   */
  public static TodosPresenter_Factory create(
      Provider<ExpensesManager> expensesManagerProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<DraftsDataSource> draftsDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<SyncManager> syncManagerProvider, Provider<Tracking> trackingProvider,
      Provider<TodosContract.View> viewProvider) {
    return new TodosPresenter_Factory(expensesManagerProvider, expensesDataSourceProvider, draftsDataSourceProvider, userManagerProvider, networkCheckerProvider, syncManagerProvider, trackingProvider, viewProvider);
  }

  public static TodosPresenter newInstance(ExpensesManager expensesManager,
      ExpensesDataSource expensesDataSource, DraftsDataSource draftsDataSource,
      UserManager userManager, NetworkChecker networkChecker, SyncManager syncManager,
      Tracking tracking, TodosContract.View view) {
    return new TodosPresenter(expensesManager, expensesDataSource, draftsDataSource, userManager, networkChecker, syncManager, tracking, view);
  }
}
