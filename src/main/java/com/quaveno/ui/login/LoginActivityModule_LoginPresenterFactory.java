/*
 * Supplies the login presenter through the module's binding. get pulls a LoginPresenter from
 * presenterProvider, hands it to LoginActivityModule.loginPresenter, and returns the result as a
 * LoginContract.Presenter after a null check.
 */
package com.quaveno.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_LoginPresenterFactory implements Factory<LoginContract.Presenter> {
  private final LoginActivityModule module;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivityModule_LoginPresenterFactory(LoginActivityModule module,
      Provider<LoginPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginContract.Presenter get() {
    // presenterProvider.get runs on every call, so whether the same LoginPresenter comes back is
    // decided by that provider, not here.
    return loginPresenter(module, presenterProvider.get());
  }

  public static LoginActivityModule_LoginPresenterFactory create(LoginActivityModule module,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivityModule_LoginPresenterFactory(module, presenterProvider);
  }

  public static LoginContract.Presenter loginPresenter(LoginActivityModule instance,
      LoginPresenter presenter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.loginPresenter(presenter));
  }
}
