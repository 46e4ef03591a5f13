/*
 * Declares the single method through which a StorageSelectorActivity receives its injected
 * members.
 */
package com.quaveno.ui.storage.storageselector;

public interface StorageSelectorActivity_GeneratedInjector {
  void injectStorageSelectorActivity(StorageSelectorActivity storageSelectorActivity);
}
