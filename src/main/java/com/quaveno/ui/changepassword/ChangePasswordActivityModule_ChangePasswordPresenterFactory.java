/*
 * Supplies the ChangePasswordContract.Presenter binding. A concrete ChangePasswordPresenter from
 * the provider goes to the module's changePasswordPresenter method, which returns it typed as the
 * contract interface. The static helper throws through Preconditions if the module returns null.
 */
package com.quaveno.ui.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityModule_ChangePasswordPresenterFactory implements Factory<ChangePasswordContract.Presenter> {
  private final ChangePasswordActivityModule module;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivityModule_ChangePasswordPresenterFactory(
      ChangePasswordActivityModule module,
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangePasswordContract.Presenter get() {
    // Each call resolves the presenter from the provider before passing it to the module, so
    // instance reuse depends on that provider.
    return changePasswordPresenter(module, presenterProvider.get());
  }

  public static ChangePasswordActivityModule_ChangePasswordPresenterFactory create(
      ChangePasswordActivityModule module,
      Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordActivityModule_ChangePasswordPresenterFactory(module, presenterProvider);
  }

  public static ChangePasswordContract.Presenter changePasswordPresenter(
      ChangePasswordActivityModule instance, ChangePasswordPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.changePasswordPresenter(presenter));
  }
}
