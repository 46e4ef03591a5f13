/*
 * Builds CalendarConnectionPresenter instances from four providers: a CalendarDataSource, a
 * Tracking, the openedFromFlow Boolean and the contract View. get resolves all four on each call,
 * in constructor order, and passes them to newInstance. create wraps the providers without
 * resolving any of them.
 */
package com.quaveno.ui.calendarconnection;

import com.quaveno.data.CalendarDataSource;
import com.quaveno.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarConnectionPresenter_Factory implements Factory<CalendarConnectionPresenter> {
  private final Provider<CalendarDataSource> calendarDataSourceProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Boolean> openedFromFlowProvider;

  private final Provider<CalendarConnectionContract.View> viewProvider;

  public CalendarConnectionPresenter_Factory(
      Provider<CalendarDataSource> calendarDataSourceProvider, Provider<Tracking> trackingProvider,
      Provider<Boolean> openedFromFlowProvider,
      Provider<CalendarConnectionContract.View> viewProvider) {
    this.calendarDataSourceProvider = calendarDataSourceProvider;
    this.trackingProvider = trackingProvider;
    this.openedFromFlowProvider = openedFromFlowProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CalendarConnectionPresenter get() {
    // The Boolean from openedFromFlowProvider is unboxed when passed to newInstance's boolean
    // parameter, so a null from that provider throws a NullPointerException here.
    return newInstance(calendarDataSourceProvider.get(), trackingProvider.get(), openedFromFlowProvider.get(), viewProvider.get());
  }

  public static CalendarConnectionPresenter_Factory create(
      Provider<CalendarDataSource> calendarDataSourceProvider, Provider<Tracking> trackingProvider,
      Provider<Boolean> openedFromFlowProvider,
      Provider<CalendarConnectionContract.View> viewProvider) {
    return new CalendarConnectionPresenter_Factory(calendarDataSourceProvider, trackingProvider, openedFromFlowProvider, viewProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build a presenter without
   * providers; each argument goes to the constructor unchanged.
   */
  public static CalendarConnectionPresenter newInstance(CalendarDataSource calendarDataSource,
      Tracking tracking, boolean openedFromFlow, CalendarConnectionContract.View view) {
    return new CalendarConnectionPresenter(calendarDataSource, tracking, openedFromFlow, view);
  }
}
