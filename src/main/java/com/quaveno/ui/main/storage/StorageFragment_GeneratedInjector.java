/*
 * Declares the single call that fills a StorageFragment's injected dependencies.
 */
package com.quaveno.ui.main.storage;

public interface StorageFragment_GeneratedInjector {
  void injectStorageFragment(StorageFragment storageFragment);
}
