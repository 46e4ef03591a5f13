/*
 * Builds a MileageRoutePresenter from four providers: mode, expense, tracking and view. create and
 * the constructor only store them; get reads each one once, in constructor order, and passes the
 * values to newInstance, which calls the constructor.
 */
package com.quaveno.ui.addmileage.route;

import com.quaveno.data.models.Mode;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageRoutePresenter_Factory implements Factory<MileageRoutePresenter> {
  private final Provider<Mode> modeProvider;

  private final Provider<Expense> expenseProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<MileageRouteContract.View> viewProvider;

  public MileageRoutePresenter_Factory(Provider<Mode> modeProvider,
                                       Provider<Expense> expenseProvider,
                                       Provider<Tracking> trackingProvider,
                                       Provider<MileageRouteContract.View> viewProvider) {
    this.modeProvider = modeProvider;
    this.expenseProvider = expenseProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MileageRoutePresenter get() {
    // Every call creates a new presenter and queries all four providers again.
    return newInstance(modeProvider.get(), expenseProvider.get(), trackingProvider.get(),
        viewProvider.get());
  }

  public static MileageRoutePresenter_Factory create(Provider<Mode> modeProvider,
                                                     Provider<Expense> expenseProvider,
                                                     Provider<Tracking> trackingProvider,
                                                     Provider<MileageRouteContract.View> viewProvider) {
    // Stores providers only; nothing is resolved until get.
    return new MileageRoutePresenter_Factory(modeProvider, expenseProvider, trackingProvider, viewProvider);
  }

  public static MileageRoutePresenter newInstance(Mode mode, Expense expense, Tracking tracking,
                                                  MileageRouteContract.View view) {
    // Passes its arguments unchanged, for callers that already hold all four values.
    return new MileageRoutePresenter(mode, expense, tracking, view);
  }
}
