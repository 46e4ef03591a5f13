/*
 * Builds BookingNavigator objects from an activity provider plus a view model given at call time.
 * get resolves the activity on each call and passes both to newInstance.
 */
package com.quaveno.ui.addpayment.amount;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

public final class BookingNavigator_Factory {
  private final Provider<AppCompatActivity> activityProvider;

  public BookingNavigator_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The view model is a call argument rather than a provider, so each navigator can be tied to a
   * different view model.
   */
  public BookingNavigator get(BookingViewModelBase viewModel) {
    return newInstance(activityProvider.get(), viewModel);
  }

  public static BookingNavigator_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new BookingNavigator_Factory(activityProvider);
  }

  public static BookingNavigator newInstance(AppCompatActivity activity,
      BookingViewModelBase viewModel) {
    return new BookingNavigator(activity, viewModel);
  }
}
