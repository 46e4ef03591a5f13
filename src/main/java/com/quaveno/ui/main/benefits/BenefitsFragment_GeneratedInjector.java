/*
 * Declares the single call a component implements to inject a BenefitsFragment's fields.
 */
package com.quaveno.ui.main.benefits;

public interface BenefitsFragment_GeneratedInjector {
  void injectBenefitsFragment(BenefitsFragment benefitsFragment);
}
