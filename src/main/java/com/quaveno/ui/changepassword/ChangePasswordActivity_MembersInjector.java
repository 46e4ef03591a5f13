/*
 * Injects ChangePasswordActivity's presenter field: injectMembers resolves a presenter from the
 * provider and injectPresenter assigns it. The field must stay accessible within this package
 * because it is set by direct assignment.
 */
package com.quaveno.ui.changepassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordContract.Presenter> presenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ChangePasswordContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordContract.Presenter> presenterProvider) {
    return new ChangePasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be called on its own to set a chosen presenter; a second call replaces the first.
   */
  public static void injectPresenter(ChangePasswordActivity instance,
      ChangePasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
