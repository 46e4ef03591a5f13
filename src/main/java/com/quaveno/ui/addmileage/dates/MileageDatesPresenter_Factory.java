/*
 * Builds MileageDatesPresenter objects from seven providers: mode, expense, places data source,
 * dates controller, default dates data source, tracking and view. get() asks every provider once,
 * in the order of the constructor's parameters, and hands the results to newInstance, which passes
 * them unchanged to the presenter constructor. No presenter is cached, so each get() makes a new
 * one, while sharing of its dependencies depends on how each provider is bound.
 */
package com.quaveno.ui.addmileage.dates;

import com.quaveno.data.DatesController;
import com.quaveno.data.DefaultDatesDataSource;
import com.quaveno.data.PlacesDataSource;
import com.quaveno.data.models.Mode;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageDatesPresenter_Factory implements Factory<MileageDatesPresenter> {
  private final Provider<Mode> modeProvider;

  private final Provider<Expense> expenseProvider;

  private final Provider<PlacesDataSource> placesDataSourceProvider;

  private final Provider<DatesController> datesControllerProvider;

  private final Provider<DefaultDatesDataSource> defaultDatesDataSourceProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * The View provider is read on every get(), so each presenter receives whatever view the binding
   * returns at that moment.
   */
  private final Provider<MileageDatesContract.View> viewProvider;

  public MileageDatesPresenter_Factory(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider, Provider<PlacesDataSource> placesDataSourceProvider,
      Provider<DatesController> datesControllerProvider,
      Provider<DefaultDatesDataSource> defaultDatesDataSourceProvider,
      Provider<Tracking> trackingProvider, Provider<MileageDatesContract.View> viewProvider) {
    this.modeProvider = modeProvider;
    this.expenseProvider = expenseProvider;
    this.placesDataSourceProvider = placesDataSourceProvider;
    this.datesControllerProvider = datesControllerProvider;
    this.defaultDatesDataSourceProvider = defaultDatesDataSourceProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MileageDatesPresenter get() {
    // Arguments are evaluated left to right, so the providers are called from mode through view. A
    // provider that throws stops construction before the later providers are asked.
    return newInstance(modeProvider.get(), expenseProvider.get(), placesDataSourceProvider.get(), datesControllerProvider.get(), defaultDatesDataSourceProvider.get(), trackingProvider.get(), viewProvider.get());
  }

  public static MileageDatesPresenter_Factory create(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider, Provider<PlacesDataSource> placesDataSourceProvider,
      Provider<DatesController> datesControllerProvider,
      Provider<DefaultDatesDataSource> defaultDatesDataSourceProvider,
      Provider<Tracking> trackingProvider, Provider<MileageDatesContract.View> viewProvider) {
    return new MileageDatesPresenter_Factory(modeProvider, expenseProvider, placesDataSourceProvider, datesControllerProvider, defaultDatesDataSourceProvider, trackingProvider, viewProvider);
  }

  /**
   * Static so that code that already holds the objects, rather than providers, can build a
   * presenter directly with the same argument order.
   */
  public static MileageDatesPresenter newInstance(Mode mode, Expense expense,
      PlacesDataSource placesDataSource, DatesController datesController,
      DefaultDatesDataSource defaultDatesDataSource, Tracking tracking,
      MileageDatesContract.View view) {
    return new MileageDatesPresenter(mode, expense, placesDataSource, datesController, defaultDatesDataSource, tracking, view);
  }
}
