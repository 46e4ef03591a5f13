/*
 * Builds a StoragePresenter from five dependencies: receipts data, the user manager, storage
 * item-creation data, tracking and the storage view. The factory holds only providers. Each get
 * call draws a value from every provider and passes them to newInstance, which calls the
 * constructor. Whether repeated calls share instances depends on the providers, not on this class.
 */
package com.quaveno.ui.main.storage;

import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.data.UserManager;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoragePresenter_Factory implements Factory<StoragePresenter> {
  private final Provider<ReceiptsDataSource> receiptsDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CreateItemFromStorageData> createItemFromStorageDataProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<StorageContract.View> viewProvider;

  public StoragePresenter_Factory(Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CreateItemFromStorageData> createItemFromStorageDataProvider,
      Provider<Tracking> trackingProvider, Provider<StorageContract.View> viewProvider) {
    this.receiptsDataSourceProvider = receiptsDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.createItemFromStorageDataProvider = createItemFromStorageDataProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StoragePresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order.
    // The view provider is asked last, after the other four values exist. An exception from any
    // provider stops the ones after it.
    return newInstance(receiptsDataSourceProvider.get(), userManagerProvider.get(), createItemFromStorageDataProvider.get(), trackingProvider.get(), viewProvider.get());
  }

  public static StoragePresenter_Factory create(
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CreateItemFromStorageData> createItemFromStorageDataProvider,
      Provider<Tracking> trackingProvider, Provider<StorageContract.View> viewProvider) {
    return new StoragePresenter_Factory(receiptsDataSourceProvider, userManagerProvider, createItemFromStorageDataProvider, trackingProvider, viewProvider);
  }

  /**
   * Lets callers that already hold the five values build the presenter without any providers. The
   * values go to the constructor unchanged and in the same order.
   */
  public static StoragePresenter newInstance(ReceiptsDataSource receiptsDataSource,
      UserManager userManager, CreateItemFromStorageData createItemFromStorageData,
      Tracking tracking, StorageContract.View view) {
    return new StoragePresenter(receiptsDataSource, userManager, createItemFromStorageData, tracking, view);
  }
}
