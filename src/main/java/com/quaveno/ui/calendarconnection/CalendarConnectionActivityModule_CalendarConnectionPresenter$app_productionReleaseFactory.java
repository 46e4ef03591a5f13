/*
 * Supplies the CalendarConnectionContract.Presenter binding. get pulls a concrete
 * CalendarConnectionPresenter from its provider and passes it to the module's
 * calendarConnectionPresenter$app_productionRelease method, which returns it typed as the contract
 * interface. The static helper rejects a null result from the module through Preconditions, so a
 * null presenter fails at injection time rather than at first use.
 */
package com.quaveno.ui.calendarconnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CalendarConnectionActivityModule_CalendarConnectionPresenter$app_productionReleaseFactory implements Factory<CalendarConnectionContract.Presenter> {
  private final CalendarConnectionActivityModule module;

  private final Provider<CalendarConnectionPresenter> presenterProvider;

  public CalendarConnectionActivityModule_CalendarConnectionPresenter$app_productionReleaseFactory(
      CalendarConnectionActivityModule module,
      Provider<CalendarConnectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CalendarConnectionContract.Presenter get() {
    // Each call asks the provider again, so whether presenters repeat across calls is up to that
    // provider.
    return calendarConnectionPresenter$app_productionRelease(module, presenterProvider.get());
  }

  public static CalendarConnectionActivityModule_CalendarConnectionPresenter$app_productionReleaseFactory create(
      CalendarConnectionActivityModule module,
      Provider<CalendarConnectionPresenter> presenterProvider) {
    return new CalendarConnectionActivityModule_CalendarConnectionPresenter$app_productionReleaseFactory(module, presenterProvider);
  }

  public static CalendarConnectionContract.Presenter calendarConnectionPresenter$app_productionRelease(
      CalendarConnectionActivityModule instance,
      CalendarConnectionPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.calendarConnectionPresenter$app_productionRelease(presenter));
  }
}
