/*
 * Builds a StorageReceiptPresenter from five dependencies: the receipt being shown, tracking, a
 * network checker, the create-item data and the view. Each get() draws one value from every
 * provider and passes them to newInstance, which calls the constructor, so every call yields a new
 * presenter object. create() wraps the five providers, and newInstance serves callers that already
 * hold the values.
 */
package com.quaveno.ui.storage.storagereceipt;

import com.quaveno.data.models.originatorsummary.RemoteReceipt;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData;
import com.quaveno.utils.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageReceiptPresenter_Factory implements Factory<StorageReceiptPresenter> {
  /**
   * The dependencies are held as providers rather than values, so nothing is resolved until get()
   * is called.
   */
  private final Provider<RemoteReceipt> receiptProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<CreateItemFromStorageData> createItemFromStorageDataProvider;

  private final Provider<StorageReceiptContract.View> viewProvider;

  public StorageReceiptPresenter_Factory(Provider<RemoteReceipt> receiptProvider,
      Provider<Tracking> trackingProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<CreateItemFromStorageData> createItemFromStorageDataProvider,
      Provider<StorageReceiptContract.View> viewProvider) {
    this.receiptProvider = receiptProvider;
    this.trackingProvider = trackingProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.createItemFromStorageDataProvider = createItemFromStorageDataProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StorageReceiptPresenter get() {
    // Arguments are fetched left to right in constructor order. No null checks happen here, so a
    // null returned by any provider reaches the presenter's constructor unchanged.
    return newInstance(receiptProvider.get(), trackingProvider.get(), networkCheckerProvider.get(), createItemFromStorageDataProvider.get(), viewProvider.get());
  }

  public static StorageReceiptPresenter_Factory create(Provider<RemoteReceipt> receiptProvider,
      Provider<Tracking> trackingProvider, Provider<NetworkChecker> networkCheckerProvider,
      Provider<CreateItemFromStorageData> createItemFromStorageDataProvider,
      Provider<StorageReceiptContract.View> viewProvider) {
    return new StorageReceiptPresenter_Factory(receiptProvider, trackingProvider, networkCheckerProvider, createItemFromStorageDataProvider, viewProvider);
  }

  public static StorageReceiptPresenter newInstance(RemoteReceipt receipt, Tracking tracking,
      NetworkChecker networkChecker, CreateItemFromStorageData createItemFromStorageData,
      StorageReceiptContract.View view) {
    return new StorageReceiptPresenter(receipt, tracking, networkChecker, createItemFromStorageData, view);
  }
}
