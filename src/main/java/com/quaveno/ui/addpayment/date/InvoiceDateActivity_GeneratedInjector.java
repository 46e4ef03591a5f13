/*
 * Declares the one method a component implements to inject an InvoiceDateActivity.
 */
package com.quaveno.ui.addpayment.date;

public interface InvoiceDateActivity_GeneratedInjector {
  void injectInvoiceDateActivity(InvoiceDateActivity invoiceDateActivity);
}
