/*
 * Supplies WorkManagerReceiptsUploadCoordinator instances through Dagger's Factory interface. The
 * constructor stores five Providers, and get draws one value from each in the order WorkManager,
 * Context, SharedPreferences, CoroutineScope, ReceiptsDataSource before passing them to
 * newInstance. newInstance is the only place the coordinator's constructor is called, and create
 * is a static equivalent of this class's constructor. Nothing is cached here: each get call
 * invokes every Provider again, so whether repeated calls share one coordinator depends on how
 * these Providers are scoped.
 */
package com.quaveno.ui.receiptsuploader;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.quaveno.data.ReceiptsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class WorkManagerReceiptsUploadCoordinator_Factory implements Factory<WorkManagerReceiptsUploadCoordinator> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The coroutine scope given to the coordinator comes from this Provider, so its lifetime is set
   * by whatever backs the Provider, not by this factory.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ReceiptsDataSource> receiptsDataSourceProvider;

  public WorkManagerReceiptsUploadCoordinator_Factory(Provider<WorkManager> workManagerProvider,
      Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider) {
    this.workManagerProvider = workManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.receiptsDataSourceProvider = receiptsDataSourceProvider;
  }

  @Override
  public WorkManagerReceiptsUploadCoordinator get() {
    return newInstance(workManagerProvider.get(), applicationContextProvider.get(), sharedPreferencesProvider.get(), applicationScopeProvider.get(), receiptsDataSourceProvider.get());
  }

  public static WorkManagerReceiptsUploadCoordinator_Factory create(
      Provider<WorkManager> workManagerProvider, Provider<Context> applicationContextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider) {
    return new WorkManagerReceiptsUploadCoordinator_Factory(workManagerProvider, applicationContextProvider, sharedPreferencesProvider, applicationScopeProvider, receiptsDataSourceProvider);
  }

  /**
   * Takes ready instances in the constructor's order, so a coordinator can be built without any
   * Provider.
   */
  public static WorkManagerReceiptsUploadCoordinator newInstance(WorkManager workManager,
      Context applicationContext, SharedPreferences sharedPreferences,
      CoroutineScope applicationScope, ReceiptsDataSource receiptsDataSource) {
    return new WorkManagerReceiptsUploadCoordinator(workManager, applicationContext, sharedPreferences, applicationScope, receiptsDataSource);
  }
}
