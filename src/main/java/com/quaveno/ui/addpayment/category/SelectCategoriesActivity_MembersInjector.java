/*
 * Fills a SelectCategoriesActivity with its presenter, mode, booking index and bookings count.
 * injectMembers resolves each provider once per call and applies the values in a fixed order. The
 * presenter and mode are written straight into fields, while the two Integer values go through the
 * activity's setBookingIndex and setBookingsCount methods, so any logic in those setters runs
 * during injection.
 */
package com.quaveno.ui.addpayment.category;

import com.quaveno.data.models.Mode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCategoriesActivity_MembersInjector implements MembersInjector<SelectCategoriesActivity> {
  private final Provider<SelectCategoriesContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  /**
   * This provider and bookingsCountProvider share the type Provider<Integer>, so they are told
   * apart only by their position in the constructor and in create; swapping those two arguments
   * would compile and silently exchange index and count.
   */
  private final Provider<Integer> bookingIndexProvider;

  private final Provider<Integer> bookingsCountProvider;

  public SelectCategoriesActivity_MembersInjector(
      Provider<SelectCategoriesContract.Presenter> presenterProvider, Provider<Mode> modeProvider,
      Provider<Integer> bookingIndexProvider, Provider<Integer> bookingsCountProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
    this.bookingIndexProvider = bookingIndexProvider;
    this.bookingsCountProvider = bookingsCountProvider;
  }

  public static MembersInjector<SelectCategoriesActivity> create(
      Provider<SelectCategoriesContract.Presenter> presenterProvider, Provider<Mode> modeProvider,
      Provider<Integer> bookingIndexProvider, Provider<Integer> bookingsCountProvider) {
    return new SelectCategoriesActivity_MembersInjector(presenterProvider, modeProvider, bookingIndexProvider, bookingsCountProvider);
  }

  @Override
  public void injectMembers(SelectCategoriesActivity instance) {
    // The presenter and mode fields are assigned before either setter runs, so setBookingIndex and
    // setBookingsCount are called with both fields already set; reordering these calls would
    // change that.
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
    injectSetBookingIndex(instance, bookingIndexProvider.get());
    injectSetBookingsCount(instance, bookingsCountProvider.get());
  }

  public static void injectPresenter(SelectCategoriesActivity instance,
      SelectCategoriesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMode(SelectCategoriesActivity instance, Mode mode) {
    instance.mode = mode;
  }

  /**
   * Goes through the activity's setter rather than a field write, unlike the presenter and mode.
   */
  public static void injectSetBookingIndex(SelectCategoriesActivity instance, Integer bookingIndex) {
    instance.setBookingIndex(bookingIndex);
  }

  public static void injectSetBookingsCount(SelectCategoriesActivity instance,
      Integer bookingsCount) {
    instance.setBookingsCount(bookingsCount);
  }
}
