/*
 * Implements BookingNavigatorFactory by passing each create call to a BookingNavigator_Factory,
 * which supplies the activity while the caller passes the view model. Both static methods wrap one
 * new instance in an InstanceFactory, so Dagger hands out that same object as a provider.
 */
package com.quaveno.ui.addpayment.amount;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BookingNavigator_BookingNavigatorFactory_Impl implements BookingNavigator.BookingNavigatorFactory {
  private final BookingNavigator_Factory delegateFactory;

  BookingNavigator_BookingNavigatorFactory_Impl(BookingNavigator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BookingNavigator create(BookingViewModelBase viewModel) {
    return delegateFactory.get(viewModel);
  }

  public static Provider<BookingNavigator.BookingNavigatorFactory> create(
      BookingNavigator_Factory delegateFactory) {
    return InstanceFactory.create(new BookingNavigator_BookingNavigatorFactory_Impl(delegateFactory));
  }

  /**
   * Identical to create except for its return type, dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<BookingNavigator.BookingNavigatorFactory> createFactoryProvider(
      BookingNavigator_Factory delegateFactory) {
    return InstanceFactory.create(new BookingNavigator_BookingNavigatorFactory_Impl(delegateFactory));
  }
}
