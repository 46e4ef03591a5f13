/*
 * Supplies the submissions screen's presenter contract by taking a SubmissionsPresenter from its
 * provider and passing it through the module's presenter method. The module is kept as given, and
 * the provider is asked again on each get call.
 */
package com.quaveno.ui.main.submissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmissionsFragmentModule_PresenterFactory implements Factory<SubmissionsContract.Presenter> {
  private final SubmissionsFragmentModule module;

  private final Provider<SubmissionsPresenter> presenterProvider;

  public SubmissionsFragmentModule_PresenterFactory(SubmissionsFragmentModule module,
      Provider<SubmissionsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubmissionsContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static SubmissionsFragmentModule_PresenterFactory create(
      SubmissionsFragmentModule module, Provider<SubmissionsPresenter> presenterProvider) {
    return new SubmissionsFragmentModule_PresenterFactory(module, presenterProvider);
  }

  public static SubmissionsContract.Presenter presenter(SubmissionsFragmentModule instance,
      SubmissionsPresenter presenter) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
