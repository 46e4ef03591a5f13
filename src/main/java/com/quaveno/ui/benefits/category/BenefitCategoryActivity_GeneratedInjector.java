/*
 * Declares the method a component uses to inject a BenefitCategoryActivity.
 */
package com.quaveno.ui.benefits.category;

public interface BenefitCategoryActivity_GeneratedInjector {
  void injectBenefitCategoryActivity(BenefitCategoryActivity benefitCategoryActivity);
}
