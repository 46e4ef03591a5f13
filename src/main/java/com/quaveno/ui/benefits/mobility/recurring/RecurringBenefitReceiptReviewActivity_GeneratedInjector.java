/*
 * Declares the member-injection hook that Hilt uses to fill
 * RecurringBenefitReceiptReviewActivity's injected fields.
 */
package com.quaveno.ui.benefits.mobility.recurring;

public interface RecurringBenefitReceiptReviewActivity_GeneratedInjector {
  void injectRecurringBenefitReceiptReviewActivity(
      RecurringBenefitReceiptReviewActivity recurringBenefitReceiptReviewActivity);
}
