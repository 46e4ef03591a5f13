/*
 * Entry point a Dagger component implements to inject a ReceiptsUploadBroadcastReceiver.
 */
package com.quaveno.ui.receiptsuploader;

public interface ReceiptsUploadBroadcastReceiver_GeneratedInjector {
  void injectReceiptsUploadBroadcastReceiver(
      ReceiptsUploadBroadcastReceiver receiptsUploadBroadcastReceiver);
}
