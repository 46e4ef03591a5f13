/*
 * Declares the call a component implements to inject fields into a
 * BenefitEnabledEmptyStateFirstFragment.
 */
package com.quaveno.ui.main.benefits.emptystates.enabled;

public interface BenefitEnabledEmptyStateFirstFragment_GeneratedInjector {
  void injectBenefitEnabledEmptyStateFirstFragment(
      BenefitEnabledEmptyStateFirstFragment benefitEnabledEmptyStateFirstFragment);
}
