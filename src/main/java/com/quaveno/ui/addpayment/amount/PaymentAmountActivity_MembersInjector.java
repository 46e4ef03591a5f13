/*
 * Fills the bookingNavigatorFactory field of a PaymentAmountActivity. injectMembers resolves the
 * factory from its provider and hands it to the static setter, which writes the field directly.
 * The field therefore cannot be private.
 */
package com.quaveno.ui.addpayment.amount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAmountActivity_MembersInjector implements MembersInjector<PaymentAmountActivity> {
  private final Provider<BookingNavigator.BookingNavigatorFactory> bookingNavigatorFactoryProvider;

  public PaymentAmountActivity_MembersInjector(
      Provider<BookingNavigator.BookingNavigatorFactory> bookingNavigatorFactoryProvider) {
    this.bookingNavigatorFactoryProvider = bookingNavigatorFactoryProvider;
  }

  public static MembersInjector<PaymentAmountActivity> create(
      Provider<BookingNavigator.BookingNavigatorFactory> bookingNavigatorFactoryProvider) {
    return new PaymentAmountActivity_MembersInjector(bookingNavigatorFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentAmountActivity instance) {
    // The provider is called once for each injection, and its result is stored on the given
    // activity.
    injectBookingNavigatorFactory(instance, bookingNavigatorFactoryProvider.get());
  }

  public static void injectBookingNavigatorFactory(PaymentAmountActivity instance,
      BookingNavigator.BookingNavigatorFactory bookingNavigatorFactory) {
    // Plain field assignment. Until injectMembers has run, the field keeps its default value, so
    // the activity should not read it before injection.
    instance.bookingNavigatorFactory = bookingNavigatorFactory;
  }
}
