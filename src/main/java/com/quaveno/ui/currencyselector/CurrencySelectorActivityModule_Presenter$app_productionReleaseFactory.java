/*
 * Adapts the module method presenter$app_productionRelease into a Dagger Factory for
 * CurrencySelectorContract.Presenter. It keeps the module instance and a provider of the concrete
 * CurrencySelectorPresenter. Each get obtains a presenter from that provider and passes it through
 * the module method, so callers receive it typed as the contract interface. If the module returns
 * null, checkNotNullFromProvides throws instead of handing out null. The static create and
 * presenter$app_productionRelease let callers build the factory or run the conversion without a
 * factory instance.
 */
package com.quaveno.ui.currencyselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrencySelectorActivityModule_Presenter$app_productionReleaseFactory implements Factory<CurrencySelectorContract.Presenter> {
  private final CurrencySelectorActivityModule module;

  private final Provider<CurrencySelectorPresenter> presenterProvider;

  public CurrencySelectorActivityModule_Presenter$app_productionReleaseFactory(CurrencySelectorActivityModule module,
      Provider<CurrencySelectorPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CurrencySelectorContract.Presenter get() {
    return presenter$app_productionRelease(module, presenterProvider.get());
  }

  public static CurrencySelectorActivityModule_Presenter$app_productionReleaseFactory create(
      CurrencySelectorActivityModule module,
      Provider<CurrencySelectorPresenter> presenterProvider) {
    return new CurrencySelectorActivityModule_Presenter$app_productionReleaseFactory(module, presenterProvider);
  }

  public static CurrencySelectorContract.Presenter presenter$app_productionRelease(
      CurrencySelectorActivityModule instance, CurrencySelectorPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter$app_productionRelease(presenter));
  }
}
