/*
 * Fills CalendarConnectionActivity's presenter field once the activity already exists.
 * injectMembers asks the provider for a presenter and assigns it through injectPresenter.
 */
package com.quaveno.ui.calendarconnection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarConnectionActivity_MembersInjector implements MembersInjector<CalendarConnectionActivity> {
  private final Provider<CalendarConnectionContract.Presenter> presenterProvider;

  public CalendarConnectionActivity_MembersInjector(
      Provider<CalendarConnectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarConnectionActivity> create(
      Provider<CalendarConnectionContract.Presenter> presenterProvider) {
    return new CalendarConnectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CalendarConnectionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay accessible from this package; a later call
   * overwrites any earlier value.
   */
  public static void injectPresenter(CalendarConnectionActivity instance,
      CalendarConnectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
