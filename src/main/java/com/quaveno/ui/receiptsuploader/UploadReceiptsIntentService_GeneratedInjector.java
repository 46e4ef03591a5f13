package com.quaveno.ui.receiptsuploader;

// Entry point that injects the dependencies of {@code UploadReceiptsIntentService}.
public interface UploadReceiptsIntentService_GeneratedInjector {
  /**
   * Call this before the service reads its presenter field, which stays unset until then.
   */
  void injectUploadReceiptsIntentService(UploadReceiptsIntentService uploadReceiptsIntentService);
}
