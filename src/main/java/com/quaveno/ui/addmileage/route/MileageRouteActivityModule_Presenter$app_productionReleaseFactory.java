/*
 * Exposes the route screen's presenter under its contract type. get asks the provider for a
 * concrete MileageRoutePresenter and passes it, with the held module, to the static helper, which
 * calls the module's presenter$app_productionRelease and returns its result after a null check.
 */
package com.quaveno.ui.addmileage.route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MileageRouteActivityModule_Presenter$app_productionReleaseFactory
    implements Factory<MileageRouteContract.Presenter> {
  private final MileageRouteActivityModule module;

  /**
   * Source of the concrete presenter that the module maps onto the contract.
   */
  private final Provider<MileageRoutePresenter> presenterProvider;

  public MileageRouteActivityModule_Presenter$app_productionReleaseFactory(
      MileageRouteActivityModule module, Provider<MileageRoutePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MileageRouteContract.Presenter get() {
    // The provider is queried on every call; reuse of one presenter depends on its binding, not on
    // this factory.
    return presenter$app_productionRelease(module, presenterProvider.get());
  }

  public static MileageRouteActivityModule_Presenter$app_productionReleaseFactory create(
      MileageRouteActivityModule module, Provider<MileageRoutePresenter> presenterProvider) {
    return new MileageRouteActivityModule_Presenter$app_productionReleaseFactory(module, presenterProvider);
  }

  public static MileageRouteContract.Presenter presenter$app_productionRelease(
      MileageRouteActivityModule instance, MileageRoutePresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.presenter$app_productionRelease(presenter));
  }
}
