/*
 * Declares the hook a component implements to inject a BenefitDetailsActivity.
 */
package com.quaveno.ui.benefits.details;

public interface BenefitDetailsActivity_GeneratedInjector {
    void injectBenefitDetailsActivity(BenefitDetailsActivity benefitDetailsActivity);
}
