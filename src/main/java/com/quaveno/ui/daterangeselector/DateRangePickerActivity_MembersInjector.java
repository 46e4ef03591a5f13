/*
 * Sets the UtcDates field of a DateRangePickerActivity. On each call injectMembers takes one value
 * from the provider and passes it to the static injectUtcDates, which assigns the activity's field
 * directly.
 */
package com.quaveno.ui.daterangeselector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DateRangePickerActivity_MembersInjector implements MembersInjector<DateRangePickerActivity> {
  private final Provider<UtcDates> utcDatesProvider;

  public DateRangePickerActivity_MembersInjector(Provider<UtcDates> utcDatesProvider) {
    this.utcDatesProvider = utcDatesProvider;
  }

  public static MembersInjector<DateRangePickerActivity> create(
      Provider<UtcDates> utcDatesProvider) {
    return new DateRangePickerActivity_MembersInjector(utcDatesProvider);
  }

  @Override
  public void injectMembers(DateRangePickerActivity instance) {
    injectUtcDates(instance, utcDatesProvider.get());
  }

  /**
   * Can also be used alone when a caller already holds a UtcDates.
   */
  public static void injectUtcDates(DateRangePickerActivity instance, UtcDates utcDates) {
    instance.utcDates = utcDates;
  }
}
