/*
 * Declares the one method through which a BenefitResubmissionActivity receives its injected
 * members.
 */
package com.quaveno.ui.benefits.resubmission;

public interface BenefitResubmissionActivity_GeneratedInjector {
  void injectBenefitResubmissionActivity(BenefitResubmissionActivity benefitResubmissionActivity);
}
