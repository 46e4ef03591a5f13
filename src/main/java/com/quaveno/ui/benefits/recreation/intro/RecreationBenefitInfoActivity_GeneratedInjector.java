/*
 * Declares the one method through which a RecreationBenefitInfoActivity receives its injected
 * members.
 */
package com.quaveno.ui.benefits.recreation.intro;

public interface RecreationBenefitInfoActivity_GeneratedInjector {
  void injectRecreationBenefitInfoActivity(RecreationBenefitInfoActivity recreationBenefitInfoActivity);
}
