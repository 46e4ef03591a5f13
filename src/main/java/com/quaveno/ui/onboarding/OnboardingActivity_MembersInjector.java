/*
 * Fills an OnboardingActivity's presenter field after the activity exists, because Android
 * constructs activities itself and constructor injection cannot be used. injectMembers requests
 * one presenter and assigns it through injectPresenter.
 */
package com.quaveno.ui.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<OnboardingContract.Presenter> presenterProvider;

  public OnboardingActivity_MembersInjector(
      Provider<OnboardingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<OnboardingContract.Presenter> presenterProvider) {
    return new OnboardingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingActivity instance,
      OnboardingContract.Presenter presenter) {
    // This is a direct field write, so presenter must be reachable from this package and not
    // private.
    instance.presenter = presenter;
  }
}
