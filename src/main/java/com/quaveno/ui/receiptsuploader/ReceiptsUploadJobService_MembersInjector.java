/*
 * Fills four fields of a ReceiptsUploadJobService: the receipts data source, the upload
 * notification helper, a CoroutineScope and the upload task handler. injectMembers reads each
 * provider once, in that order, and each static method assigns its value straight to the service's
 * field. The system, not Dagger, creates the service, so its fields are set after construction and
 * stay unset until a component calls this injector.
 */
package com.quaveno.ui.receiptsuploader;

import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.di.ApplicationScope;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReceiptsUploadJobService_MembersInjector implements MembersInjector<ReceiptsUploadJobService> {
  private final Provider<ReceiptsDataSource> receiptsDataSourceProvider;

  private final Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ReceiptsUploadTaskHandler> receiptsUploadTaskHandlerProvider;

  public ReceiptsUploadJobService_MembersInjector(
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ReceiptsUploadTaskHandler> receiptsUploadTaskHandlerProvider) {
    this.receiptsDataSourceProvider = receiptsDataSourceProvider;
    this.receiptsUploadNotificationHelperProvider = receiptsUploadNotificationHelperProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.receiptsUploadTaskHandlerProvider = receiptsUploadTaskHandlerProvider;
  }

  public static MembersInjector<ReceiptsUploadJobService> create(
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ReceiptsUploadTaskHandler> receiptsUploadTaskHandlerProvider) {
    return new ReceiptsUploadJobService_MembersInjector(receiptsDataSourceProvider, receiptsUploadNotificationHelperProvider, applicationScopeProvider, receiptsUploadTaskHandlerProvider);
  }

  @Override
  public void injectMembers(ReceiptsUploadJobService instance) {
    // The order of these calls only fixes the order in which providers are queried. Each
    // assignment is independent of the others.
    injectReceiptsDataSource(instance, receiptsDataSourceProvider.get());
    injectReceiptsUploadNotificationHelper(instance, receiptsUploadNotificationHelperProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
    injectReceiptsUploadTaskHandler(instance, receiptsUploadTaskHandlerProvider.get());
  }

  public static void injectReceiptsDataSource(ReceiptsUploadJobService instance,
      ReceiptsDataSource receiptsDataSource) {
    instance.receiptsDataSource = receiptsDataSource;
  }

  public static void injectReceiptsUploadNotificationHelper(ReceiptsUploadJobService instance,
      ReceiptsUploadNotificationHelper receiptsUploadNotificationHelper) {
    instance.receiptsUploadNotificationHelper = receiptsUploadNotificationHelper;
  }

  @ApplicationScope
  public static void injectApplicationScope(ReceiptsUploadJobService instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }

  /**
   * ReceiptsUploadTaskHandler_Factory also builds the handler from a data source and notification
   * helper, so if those bindings are shared, the service holds the same objects both directly and
   * through the handler.
   */
  public static void injectReceiptsUploadTaskHandler(ReceiptsUploadJobService instance,
      ReceiptsUploadTaskHandler receiptsUploadTaskHandler) {
    instance.receiptsUploadTaskHandler = receiptsUploadTaskHandler;
  }
}
