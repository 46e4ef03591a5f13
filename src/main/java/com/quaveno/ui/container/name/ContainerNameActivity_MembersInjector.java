/*
 * Injects two fields into a ContainerNameActivity: the presenter and the Mode, each taken from its
 * own provider. injectMembers sets presenter first and mode second. The static injectPresenter and
 * injectMode setters can also be called on their own.
 */
package com.quaveno.ui.container.name;

import com.quaveno.data.models.Mode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerNameActivity_MembersInjector implements MembersInjector<ContainerNameActivity> {
  private final Provider<ContainerNameContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  public ContainerNameActivity_MembersInjector(
      Provider<ContainerNameContract.Presenter> presenterProvider, Provider<Mode> modeProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
  }

  public static MembersInjector<ContainerNameActivity> create(
      Provider<ContainerNameContract.Presenter> presenterProvider, Provider<Mode> modeProvider) {
    return new ContainerNameActivity_MembersInjector(presenterProvider, modeProvider);
  }

  @Override
  public void injectMembers(ContainerNameActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // Mode comes from its own provider call, separate from the one that built the presenter.
    injectMode(instance, modeProvider.get());
  }

  public static void injectPresenter(ContainerNameActivity instance,
      ContainerNameContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMode(ContainerNameActivity instance, Mode mode) {
    // This is a plain field assignment, so mode must be visible to classes in this package.
    instance.mode = mode;
  }
}
