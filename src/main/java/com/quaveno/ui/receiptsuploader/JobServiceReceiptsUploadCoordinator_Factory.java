/*
 * Creates JobServiceReceiptsUploadCoordinator objects for Dagger from six inputs: the application
 * Context, the system JobScheduler, a connectivity monitor, the receipts data source, a
 * CoroutineScope and the upload notification helper. get reads each provider once and hands the
 * values to newInstance, which passes them to the constructor in the same order. The static create
 * and newInstance methods let a component build either the factory or the coordinator directly.
 */
package com.quaveno.ui.receiptsuploader;

import android.app.job.JobScheduler;
import android.content.Context;

import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.data.system.ConnectivityMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class JobServiceReceiptsUploadCoordinator_Factory implements Factory<JobServiceReceiptsUploadCoordinator> {
  /**
   * The factory does no check that this is the application context. It passes on whatever the
   * provider returns.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<JobScheduler> jobSchedulerProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<ReceiptsDataSource> receiptsDataSourceProvider;

  /**
   * The CoroutineScope is supplied from outside the coordinator. This factory never creates or
   * cancels one itself.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * ReceiptsUploadTaskHandler_Factory and ReceiptsUploadJobService_MembersInjector also take this
   * helper type, so whether they share one helper depends on the provider bound to it.
   */
  private final Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider;

  public JobServiceReceiptsUploadCoordinator_Factory(
      Provider<Context> applicationContextProvider, Provider<JobScheduler> jobSchedulerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.jobSchedulerProvider = jobSchedulerProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.receiptsDataSourceProvider = receiptsDataSourceProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.receiptsUploadNotificationHelperProvider = receiptsUploadNotificationHelperProvider;
  }

  @Override
  public JobServiceReceiptsUploadCoordinator get() {
    // A new coordinator is constructed on every call. Reusing one instance depends on how the
    // component scopes this factory.
    return newInstance(applicationContextProvider.get(), jobSchedulerProvider.get(), connectivityMonitorProvider.get(), receiptsDataSourceProvider.get(), applicationScopeProvider.get(), receiptsUploadNotificationHelperProvider.get());
  }

  public static JobServiceReceiptsUploadCoordinator_Factory create(
      Provider<Context> applicationContextProvider, Provider<JobScheduler> jobSchedulerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider) {
    return new JobServiceReceiptsUploadCoordinator_Factory(applicationContextProvider, jobSchedulerProvider, connectivityMonitorProvider, receiptsDataSourceProvider, applicationScopeProvider, receiptsUploadNotificationHelperProvider);
  }

  /**
   * Static so a component holding the six values can build the coordinator without providers.
   */
  public static JobServiceReceiptsUploadCoordinator newInstance(Context applicationContext,
      JobScheduler jobScheduler, ConnectivityMonitor connectivityMonitor,
      ReceiptsDataSource receiptsDataSource, CoroutineScope applicationScope,
      ReceiptsUploadNotificationHelper receiptsUploadNotificationHelper) {
    return new JobServiceReceiptsUploadCoordinator(applicationContext, jobScheduler, connectivityMonitor, receiptsDataSource, applicationScope, receiptsUploadNotificationHelper);
  }
}
