/*
 * Declares the hook that passes an OnboardingActivity to the injector so its members get filled.
 */
package com.quaveno.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
