/*
 * Declares the single call a component implements to inject a MonthlyBenefitsListFragment's
 * fields.
 */
package com.quaveno.ui.main.benefits.monthly;

public interface MonthlyBenefitsListFragment_GeneratedInjector {
  void injectMonthlyBenefitsListFragment(MonthlyBenefitsListFragment monthlyBenefitsListFragment);
}
