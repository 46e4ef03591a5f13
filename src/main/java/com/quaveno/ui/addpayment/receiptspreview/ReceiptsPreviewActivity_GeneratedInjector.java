/*
 * Declares the single method Dagger calls to inject a ReceiptsPreviewActivity.
 */
package com.quaveno.ui.addpayment.receiptspreview;

public interface ReceiptsPreviewActivity_GeneratedInjector {
  void injectReceiptsPreviewActivity(ReceiptsPreviewActivity receiptsPreviewActivity);
}
