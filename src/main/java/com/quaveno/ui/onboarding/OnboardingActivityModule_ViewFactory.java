/*
 * Supplies the onboarding OnboardingContract.View by handing the Activity from its provider to
 * OnboardingActivityModule.view and rejecting a null result. OnboardingPresenter_Factory takes an
 * OnboardingContract.View as a dependency, which gives a path from the Activity to the presenter.
 */
package com.quaveno.ui.onboarding;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingActivityModule_ViewFactory implements Factory<OnboardingContract.View> {
  private final OnboardingActivityModule module;

  private final Provider<Activity> activityProvider;

  public OnboardingActivityModule_ViewFactory(OnboardingActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public OnboardingContract.View get() {
    return view(module, activityProvider.get());
  }

  public static OnboardingActivityModule_ViewFactory create(OnboardingActivityModule module,
      Provider<Activity> activityProvider) {
    return new OnboardingActivityModule_ViewFactory(module, activityProvider);
  }

  public static OnboardingContract.View view(OnboardingActivityModule instance, Activity activity) {
    // view is an instance method, so a null module passed at construction makes this call throw.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
