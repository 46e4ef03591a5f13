/*
 * Creates OnboardingPresenter from a LoginManager and an OnboardingContract.View. get resolves
 * both providers and calls the constructor through newInstance, and create builds the factory from
 * providers.
 */
package com.quaveno.ui.onboarding;

import com.quaveno.data.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<OnboardingContract.View> viewProvider;

  public OnboardingPresenter_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<OnboardingContract.View> viewProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Both providers are asked on every get, so each call builds a new presenter. Any sharing of
    // LoginManager or View comes from how those providers are bound.
    return newInstance(loginManagerProvider.get(), viewProvider.get());
  }

  public static OnboardingPresenter_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<OnboardingContract.View> viewProvider) {
    return new OnboardingPresenter_Factory(loginManagerProvider, viewProvider);
  }

  public static OnboardingPresenter newInstance(LoginManager loginManager,
      OnboardingContract.View view) {
    return new OnboardingPresenter(loginManager, view);
  }
}
