/*
 * Fills a RecreationDatesActivity's dependencies from two providers, resolving each provider at
 * call time. injectMembers first sets the utcDates member of DateRangePickerActivity through that
 * class's static setter, then sets datesController here.
 */
package com.quaveno.ui.benefits.recreation.dates;

import com.quaveno.data.DatesController;
import com.quaveno.ui.daterangeselector.DateRangePickerActivity_MembersInjector;
import com.quaveno.ui.daterangeselector.UtcDates;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecreationDatesActivity_MembersInjector implements MembersInjector<RecreationDatesActivity> {
  private final Provider<UtcDates> utcDatesProvider;

  private final Provider<DatesController> datesControllerProvider;

  public RecreationDatesActivity_MembersInjector(Provider<UtcDates> utcDatesProvider,
      Provider<DatesController> datesControllerProvider) {
    this.utcDatesProvider = utcDatesProvider;
    this.datesControllerProvider = datesControllerProvider;
  }

  public static MembersInjector<RecreationDatesActivity> create(
      Provider<UtcDates> utcDatesProvider, Provider<DatesController> datesControllerProvider) {
    return new RecreationDatesActivity_MembersInjector(utcDatesProvider, datesControllerProvider);
  }

  @Override
  public void injectMembers(RecreationDatesActivity instance) {
    // The inherited member is set by the superclass's own injector method, so this class never
    // touches DateRangePickerActivity's fields directly.
    DateRangePickerActivity_MembersInjector.injectUtcDates(instance, utcDatesProvider.get());
    injectDatesController(instance, datesControllerProvider.get());
  }

  public static void injectDatesController(RecreationDatesActivity instance,
      DatesController datesController) {
    // Assigns the package-visible field directly; injectMembers calls this after the inherited
    // member is set.
    instance.datesController = datesController;
  }
}
