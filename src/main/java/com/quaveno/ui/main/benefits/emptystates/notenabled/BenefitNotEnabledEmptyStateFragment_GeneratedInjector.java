/*
 * Declares the call a component implements to inject fields into a
 * BenefitNotEnabledEmptyStateFragment.
 */
package com.quaveno.ui.main.benefits.emptystates.notenabled;

public interface BenefitNotEnabledEmptyStateFragment_GeneratedInjector {
  void injectBenefitNotEnabledEmptyStateFragment(
      BenefitNotEnabledEmptyStateFragment benefitNotEnabledEmptyStateFragment);
}
