/*
 * Declares one method that takes an InternetBenefitPaymentActivity for member injection.
 */
package com.quaveno.ui.benefits.internet.payment;

public interface InternetBenefitPaymentActivity_GeneratedInjector {
  void injectInternetBenefitPaymentActivity(InternetBenefitPaymentActivity internetBenefitPaymentActivity);
}
