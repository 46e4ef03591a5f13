/*
 * Declares the method a component uses to inject a BenefitRefundActivity.
 */
package com.quaveno.ui.benefits.refund;

public interface BenefitRefundActivity_GeneratedInjector {
  void injectBenefitRefundActivity(BenefitRefundActivity benefitRefundActivity);
}
