/*
 * Declares the single method a component exposes to inject an InFlowReceiptsPreviewActivity.
 */
package com.quaveno.ui.inflowreceiptspreview;

public interface InFlowReceiptsPreviewActivity_GeneratedInjector {
  void injectInFlowReceiptsPreviewActivity(
      InFlowReceiptsPreviewActivity inFlowReceiptsPreviewActivity);
}
