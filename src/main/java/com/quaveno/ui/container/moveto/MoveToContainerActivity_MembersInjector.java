/*
 * Fills the presenter field of a MoveToContainerActivity from a provider. injectMembers resolves
 * one presenter per call and writes it through the static injectPresenter, which a caller can also
 * use directly with a presenter it already holds.
 */
package com.quaveno.ui.container.moveto;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoveToContainerActivity_MembersInjector implements MembersInjector<MoveToContainerActivity> {
  private final Provider<MoveToContainerContract.Presenter> presenterProvider;

  public MoveToContainerActivity_MembersInjector(
      Provider<MoveToContainerContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoveToContainerActivity> create(
      Provider<MoveToContainerContract.Presenter> presenterProvider) {
    return new MoveToContainerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoveToContainerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MoveToContainerActivity instance,
      MoveToContainerContract.Presenter presenter) {
    // This is a direct field write from another class, so presenter must not be private in
    // MoveToContainerActivity.
    instance.presenter = presenter;
  }
}
