package com.quaveno.ui.storage.storageselector.review;

/**
 * Hilt's component implements this to fill StorageSelectionReviewActivity's injected fields.
 */
public interface StorageSelectionReviewActivity_GeneratedInjector {
  void injectStorageSelectionReviewActivity(
      StorageSelectionReviewActivity storageSelectionReviewActivity);
}
