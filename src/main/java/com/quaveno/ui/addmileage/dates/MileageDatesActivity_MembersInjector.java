/*
 * Fills MileageDatesActivity's injected fields. injectMembers takes one value from each of three
 * providers and assigns them in order. First comes the UtcDates, which
 * DateRangePickerActivity_MembersInjector sets on the superclass field. Then come presenter and
 * mode, which are written straight into the package-visible fields. The static injectPresenter and
 * injectMode setters let other code set one field on its own.
 */
package com.quaveno.ui.addmileage.dates;

import com.quaveno.data.models.Mode;
import com.quaveno.ui.daterangeselector.DateRangePickerActivity_MembersInjector;
import com.quaveno.ui.daterangeselector.UtcDates;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MileageDatesActivity_MembersInjector implements MembersInjector<MileageDatesActivity> {
  private final Provider<UtcDates> utcDatesProvider;

  private final Provider<MileageDatesContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  public MileageDatesActivity_MembersInjector(Provider<UtcDates> utcDatesProvider,
      Provider<MileageDatesContract.Presenter> presenterProvider, Provider<Mode> modeProvider) {
    this.utcDatesProvider = utcDatesProvider;
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
  }

  public static MembersInjector<MileageDatesActivity> create(Provider<UtcDates> utcDatesProvider,
      Provider<MileageDatesContract.Presenter> presenterProvider, Provider<Mode> modeProvider) {
    return new MileageDatesActivity_MembersInjector(utcDatesProvider, presenterProvider, modeProvider);
  }

  @Override
  public void injectMembers(MileageDatesActivity instance) {
    // The superclass field is set before the subclass's own fields, so DateRangePickerActivity's
    // dependency is in place first.
    DateRangePickerActivity_MembersInjector.injectUtcDates(instance, utcDatesProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
  }

  public static void injectPresenter(MileageDatesActivity instance,
      MileageDatesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMode(MileageDatesActivity instance, Mode mode) {
    instance.mode = mode;
  }
}
