/*
 * Supplies the ResetPasswordContract.Presenter binding by delegating to
 * ResetPasswordActivityModule.resetPasswordPresenter. The factory keeps the module instance and a
 * Provider of the concrete ResetPasswordPresenter. get takes a presenter from the Provider and
 * passes it, with the module, to the static resetPasswordPresenter. That method calls the module
 * and checks the result with Preconditions.checkNotNullFromProvides, so a null returned by the
 * module fails here instead of being injected. The choice of what object stands for the contract
 * is left to the module.
 */
package com.quaveno.ui.resetpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordActivityModule_ResetPasswordPresenterFactory implements Factory<ResetPasswordContract.Presenter> {
  private final ResetPasswordActivityModule module;

  private final Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordActivityModule_ResetPasswordPresenterFactory(
      ResetPasswordActivityModule module, Provider<ResetPasswordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResetPasswordContract.Presenter get() {
    return resetPasswordPresenter(module, presenterProvider.get());
  }

  public static ResetPasswordActivityModule_ResetPasswordPresenterFactory create(
      ResetPasswordActivityModule module,
      Provider<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordActivityModule_ResetPasswordPresenterFactory(module, presenterProvider);
  }

  public static ResetPasswordContract.Presenter resetPasswordPresenter(
      ResetPasswordActivityModule instance, ResetPasswordPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.resetPasswordPresenter(presenter));
  }
}
