/*
 * Supplies the ContainerNameContract.Presenter binding. get obtains a ContainerNamePresenter from
 * its provider, passes it to the module's presenter method, and throws if that method returns
 * null. The static create and presenter methods mirror this instance path for callers that do not
 * hold a factory.
 */
package com.quaveno.ui.container.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerNameActivityModule_PresenterFactory implements Factory<ContainerNameContract.Presenter> {
  private final ContainerNameActivityModule module;

  private final Provider<ContainerNamePresenter> presenterProvider;

  public ContainerNameActivityModule_PresenterFactory(ContainerNameActivityModule module,
      Provider<ContainerNamePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ContainerNameContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static ContainerNameActivityModule_PresenterFactory create(
      ContainerNameActivityModule module, Provider<ContainerNamePresenter> presenterProvider) {
    return new ContainerNameActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static ContainerNameContract.Presenter presenter(ContainerNameActivityModule instance,
      ContainerNamePresenter presenter) {
    // A null from the module's presenter method is rejected here as a failure of the provides
    // method.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
