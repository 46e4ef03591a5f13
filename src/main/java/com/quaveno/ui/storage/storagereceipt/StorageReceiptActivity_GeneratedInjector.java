/*
 * Declares the single method through which a StorageReceiptActivity receives its injected members.
 */
package com.quaveno.ui.storage.storagereceipt;

public interface StorageReceiptActivity_GeneratedInjector {
  void injectStorageReceiptActivity(StorageReceiptActivity storageReceiptActivity);
}
