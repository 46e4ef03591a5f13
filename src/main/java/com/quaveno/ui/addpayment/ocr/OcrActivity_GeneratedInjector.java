/*
 * Declares the single method Dagger calls to inject an OcrActivity.
 */
package com.quaveno.ui.addpayment.ocr;

public interface OcrActivity_GeneratedInjector {
  void injectOcrActivity(OcrActivity ocrActivity);
}
