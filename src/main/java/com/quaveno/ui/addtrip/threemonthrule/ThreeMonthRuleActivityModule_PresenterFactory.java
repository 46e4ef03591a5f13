/*
 * Supplies the three-month-rule screen's ThreeMonthRuleContract.Presenter by passing a concrete
 * ThreeMonthRulePresenter from its provider to the module's presenter method. Each get call asks
 * the provider again. The static presenter method does the work and rejects a null result from the
 * module.
 */
package com.quaveno.ui.addtrip.threemonthrule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreeMonthRuleActivityModule_PresenterFactory implements Factory<ThreeMonthRuleContract.Presenter> {
  private final ThreeMonthRuleActivityModule module;

  private final Provider<ThreeMonthRulePresenter> presenterProvider;

  public ThreeMonthRuleActivityModule_PresenterFactory(ThreeMonthRuleActivityModule module,
      Provider<ThreeMonthRulePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ThreeMonthRuleContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static ThreeMonthRuleActivityModule_PresenterFactory create(
      ThreeMonthRuleActivityModule module,
      Provider<ThreeMonthRulePresenter> presenterProvider) {
    return new ThreeMonthRuleActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static ThreeMonthRuleContract.Presenter presenter(ThreeMonthRuleActivityModule instance,
      ThreeMonthRulePresenter presenter) {
    // checkNotNullFromProvides throws if the module's presenter method returns null, so a caller
    // of get never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
