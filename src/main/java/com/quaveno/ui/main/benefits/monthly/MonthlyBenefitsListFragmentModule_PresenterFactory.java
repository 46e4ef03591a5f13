/*
 * Supplies the monthly benefits list presenter contract to Dagger. get() takes a
 * MonthlyBenefitsListPresenter from its provider and returns what the module's presenter method
 * makes of it, typed as MonthlyBenefitsListContract.Presenter.
 */
package com.quaveno.ui.main.benefits.monthly;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonthlyBenefitsListFragmentModule_PresenterFactory implements Factory<MonthlyBenefitsListContract.Presenter> {
  private final MonthlyBenefitsListFragmentModule module;

  private final Provider<MonthlyBenefitsListPresenter> presenterProvider;

  public MonthlyBenefitsListFragmentModule_PresenterFactory(
      MonthlyBenefitsListFragmentModule module,
      Provider<MonthlyBenefitsListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MonthlyBenefitsListContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static MonthlyBenefitsListFragmentModule_PresenterFactory create(
      MonthlyBenefitsListFragmentModule module,
      Provider<MonthlyBenefitsListPresenter> presenterProvider) {
    return new MonthlyBenefitsListFragmentModule_PresenterFactory(module, presenterProvider);
  }

  /**
   * The static form lets a caller that already holds a module and a concrete presenter apply the
   * binding without building a factory. A null result from the module throws here.
   */
  public static MonthlyBenefitsListContract.Presenter presenter(
      MonthlyBenefitsListFragmentModule instance, MonthlyBenefitsListPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
