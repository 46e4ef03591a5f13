/*
 * Declares the single method Dagger calls to inject an EditReceiptActivity.
 */
package com.quaveno.ui.addpayment.editreceipt;

public interface EditReceiptActivity_GeneratedInjector {
  void injectEditReceiptActivity(EditReceiptActivity editReceiptActivity);
}
