/*
 * Declares one method that takes a ReceiptMarkupActivity for member injection.
 */
package com.quaveno.ui.benefits.markup;

public interface ReceiptMarkupActivity_GeneratedInjector {
  void injectReceiptMarkupActivity(ReceiptMarkupActivity receiptMarkupActivity);
}
