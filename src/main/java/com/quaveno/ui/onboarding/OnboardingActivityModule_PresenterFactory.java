/*
 * Supplies the onboarding screen's OnboardingContract.Presenter by passing a resolved
 * OnboardingPresenter to the module's presenter method and checking that result for null. This
 * module is an instance held by the factory, unlike the object-style OldExpenseModule, so the same
 * module object is used for every call.
 */
package com.quaveno.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingActivityModule_PresenterFactory implements Factory<OnboardingContract.Presenter> {
  private final OnboardingActivityModule module;

  private final Provider<OnboardingPresenter> presenterProvider;

  public OnboardingActivityModule_PresenterFactory(OnboardingActivityModule module,
      Provider<OnboardingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OnboardingContract.Presenter get() {
    // Only the presenter is requested afresh here, while the module given at construction is
    // reused.
    return presenter(module, presenterProvider.get());
  }

  public static OnboardingActivityModule_PresenterFactory create(OnboardingActivityModule module,
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static OnboardingContract.Presenter presenter(OnboardingActivityModule instance,
      OnboardingPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
