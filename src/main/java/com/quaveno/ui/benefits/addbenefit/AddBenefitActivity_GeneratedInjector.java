/*
 * Declares the hook a component implements to inject an AddBenefitActivity.
 */
package com.quaveno.ui.benefits.addbenefit;

public interface AddBenefitActivity_GeneratedInjector {
    void injectAddBenefitActivity(AddBenefitActivity addBenefitActivity);
}
