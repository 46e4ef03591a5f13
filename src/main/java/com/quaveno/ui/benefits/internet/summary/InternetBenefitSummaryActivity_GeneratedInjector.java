/*
 * Declares one method that takes an InternetBenefitSummaryActivity for member injection.
 */
package com.quaveno.ui.benefits.internet.summary;

public interface InternetBenefitSummaryActivity_GeneratedInjector {
  void injectInternetBenefitSummaryActivity(
      InternetBenefitSummaryActivity internetBenefitSummaryActivity);
}
