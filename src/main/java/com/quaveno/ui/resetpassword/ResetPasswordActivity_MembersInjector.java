/*
 * Fills the presenter field of a ResetPasswordActivity. injectMembers takes a presenter from the
 * stored Provider and hands it to the static injectPresenter. That method assigns the presenter
 * straight to the activity's field, which is why the field cannot be private.
 */
package com.quaveno.ui.resetpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ResetPasswordContract.Presenter> presenterProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<ResetPasswordContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ResetPasswordContract.Presenter> presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // Each call requests a new value, so injecting the same activity twice replaces its presenter
    // with whatever the Provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPasswordActivity instance,
      ResetPasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
