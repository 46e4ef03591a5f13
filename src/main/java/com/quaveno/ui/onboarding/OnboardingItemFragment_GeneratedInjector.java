/*
 * Declares the hook that passes an OnboardingItemFragment to the injector for member injection.
 */
package com.quaveno.ui.onboarding;

public interface OnboardingItemFragment_GeneratedInjector {
  void injectOnboardingItemFragment(OnboardingItemFragment onboardingItemFragment);
}
