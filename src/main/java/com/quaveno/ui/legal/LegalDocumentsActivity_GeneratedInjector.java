/*
 * Declares the method a component exposes to inject a LegalDocumentsActivity.
 */
package com.quaveno.ui.legal;

public interface LegalDocumentsActivity_GeneratedInjector {
  void injectLegalDocumentsActivity(LegalDocumentsActivity legalDocumentsActivity);
}
