/*
 * Supplies the screen's SelectCostUnitContract.Presenter by handing a SelectCostUnitPresenter from
 * its provider to the module's presenter$app_productionRelease method and returning whatever that
 * method gives back. get() asks the provider again on every call, so whether presenters are shared
 * depends on how that provider is bound.
 */
package com.quaveno.ui.costunit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCostUnitActivityModule_Presenter$app_productionReleaseFactory implements Factory<SelectCostUnitContract.Presenter> {
  private final SelectCostUnitActivityModule module;

  private final Provider<SelectCostUnitPresenter> presenterProvider;

  public SelectCostUnitActivityModule_Presenter$app_productionReleaseFactory(
      SelectCostUnitActivityModule module, Provider<SelectCostUnitPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SelectCostUnitContract.Presenter get() {
    return presenter$app_productionRelease(module, presenterProvider.get());
  }

  public static SelectCostUnitActivityModule_Presenter$app_productionReleaseFactory create(
      SelectCostUnitActivityModule module, Provider<SelectCostUnitPresenter> presenterProvider) {
    return new SelectCostUnitActivityModule_Presenter$app_productionReleaseFactory(module, presenterProvider);
  }

  public static SelectCostUnitContract.Presenter presenter$app_productionRelease(
      SelectCostUnitActivityModule instance, SelectCostUnitPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null presenter from this path.
    return Preconditions.checkNotNullFromProvides(instance.presenter$app_productionRelease(presenter));
  }
}
