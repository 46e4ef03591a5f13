/*
 * Declares one method that takes an InternetBenefitIntroActivity for member injection.
 */
package com.quaveno.ui.benefits.internet.intro;

public interface InternetBenefitIntroActivity_GeneratedInjector {
  void injectInternetBenefitIntroActivity(InternetBenefitIntroActivity internetBenefitIntroActivity);
}
