/*
 * Declares the call a component implements to inject fields into a
 * BenefitEnabledEmptyStateSecondFragment.
 */
package com.quaveno.ui.main.benefits.emptystates.enabled;

public interface BenefitEnabledEmptyStateSecondFragment_GeneratedInjector {
  void injectBenefitEnabledEmptyStateSecondFragment(
      BenefitEnabledEmptyStateSecondFragment benefitEnabledEmptyStateSecondFragment);
}
