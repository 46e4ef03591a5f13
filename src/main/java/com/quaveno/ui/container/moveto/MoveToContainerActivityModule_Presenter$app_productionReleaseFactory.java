/*
 * Supplies the move-to-container presenter contract to Dagger. get takes a concrete
 * MoveToContainerPresenter from its provider, hands it to the module's
 * presenter$app_productionRelease method, and rejects a null result. The static create and
 * presenter$app_productionRelease methods let a caller build the factory, or run the same binding
 * with a presenter it already holds.
 */
package com.quaveno.ui.container.moveto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveToContainerActivityModule_Presenter$app_productionReleaseFactory implements Factory<MoveToContainerContract.Presenter> {
  private final MoveToContainerActivityModule module;

  private final Provider<MoveToContainerPresenter> presenterProvider;

  public MoveToContainerActivityModule_Presenter$app_productionReleaseFactory(
      MoveToContainerActivityModule module,
      Provider<MoveToContainerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MoveToContainerContract.Presenter get() {
    // The provider is queried again on every call, so whether the same presenter object comes back
    // depends on how that provider is scoped.
    return presenter$app_productionRelease(module, presenterProvider.get());
  }

  public static MoveToContainerActivityModule_Presenter$app_productionReleaseFactory create(
      MoveToContainerActivityModule module,
      Provider<MoveToContainerPresenter> presenterProvider) {
    return new MoveToContainerActivityModule_Presenter$app_productionReleaseFactory(module, presenterProvider);
  }

  public static MoveToContainerContract.Presenter presenter$app_productionRelease(
      MoveToContainerActivityModule instance, MoveToContainerPresenter presenter) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing presenter
    // fails here at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.presenter$app_productionRelease(presenter));
  }
}
