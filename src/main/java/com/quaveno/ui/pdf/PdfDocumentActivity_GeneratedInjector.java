/*
 * Single-method contract through which a dependency component injects a PdfDocumentActivity.
 */
package com.quaveno.ui.pdf;

public interface PdfDocumentActivity_GeneratedInjector {
  void injectPdfDocumentActivity(PdfDocumentActivity pdfDocumentActivity);
}
