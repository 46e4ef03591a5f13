/*
 * Declares the one method through which a BenefitResubmissionSummaryActivity receives its injected
 * members.
 */
package com.quaveno.ui.benefits.resubmission.summary;

public interface BenefitResubmissionSummaryActivity_GeneratedInjector {
  void injectBenefitResubmissionSummaryActivity(BenefitResubmissionSummaryActivity benefitResubmissionSummaryActivity);
}
