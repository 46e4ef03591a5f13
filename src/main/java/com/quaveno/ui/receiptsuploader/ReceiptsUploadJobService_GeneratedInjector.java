/*
 * Entry point a Dagger component implements to inject a ReceiptsUploadJobService.
 */
package com.quaveno.ui.receiptsuploader;

public interface ReceiptsUploadJobService_GeneratedInjector {
  void injectReceiptsUploadJobService(ReceiptsUploadJobService receiptsUploadJobService);
}
