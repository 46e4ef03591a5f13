/*
 * Lets a Hilt component inject dependencies into a PaymentAmountActivity instance.
 */
package com.quaveno.ui.addpayment.amount;

public interface PaymentAmountActivity_GeneratedInjector {
  void injectPaymentAmountActivity(PaymentAmountActivity paymentAmountActivity);
}
