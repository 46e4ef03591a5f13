/*
 * Builds a MileageDistancePresenter from six providers. create and the constructor only store the
 * providers; get reads each one once, in constructor order, and hands the values to newInstance,
 * which calls the presenter's constructor. The view input comes from a provider too, so the
 * presenter is created with its view already attached.
 */
package com.quaveno.ui.addmileage.distance;

import com.quaveno.data.InfoPopUpsDataSource;
import com.quaveno.data.UserManager;
import com.quaveno.data.models.Mode;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageDistancePresenter_Factory implements Factory<MileageDistancePresenter> {
  private final Provider<Mode> modeProvider;

  private final Provider<Expense> expenseProvider;

  private final Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Supplies the view the presenter is constructed with.
   */
  private final Provider<MileageDistanceContract.View> viewProvider;

  public MileageDistancePresenter_Factory(Provider<Mode> modeProvider,
                                          Provider<Expense> expenseProvider,
                                          Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider,
                                          Provider<UserManager> userManagerProvider,
                                          Provider<Tracking> trackingProvider,
                                          Provider<MileageDistanceContract.View> viewProvider) {
    this.modeProvider = modeProvider;
    this.expenseProvider = expenseProvider;
    this.infoPopUpsDataSourceProvider = infoPopUpsDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MileageDistancePresenter get() {
    // Each call builds a new presenter and queries all six providers again; this factory caches
    // none of the values.
    return newInstance(modeProvider.get(), expenseProvider.get(),
        infoPopUpsDataSourceProvider.get(), userManagerProvider.get(), trackingProvider.get(),
        viewProvider.get());
  }

  /**
   * No dependency is fetched here, so the factory can be created before any activity or user data
   * is available.
   */
  public static MileageDistancePresenter_Factory create(Provider<Mode> modeProvider,
                                                        Provider<Expense> expenseProvider,
                                                        Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider,
                                                        Provider<UserManager> userManagerProvider,
                                                        Provider<Tracking> trackingProvider,
                                                        Provider<MileageDistanceContract.View> viewProvider) {
    return new MileageDistancePresenter_Factory(modeProvider, expenseProvider,
        infoPopUpsDataSourceProvider, userManagerProvider, trackingProvider, viewProvider);
  }

  public static MileageDistancePresenter newInstance(Mode mode, Expense expense,
                                                     InfoPopUpsDataSource infoPopUpsDataSource,
                                                     UserManager userManager, Tracking tracking,
                                                     MileageDistanceContract.View view) {
    // Passes its arguments unchanged to the constructor, letting callers that already hold all six
    // values skip the providers.
    return new MileageDistancePresenter(mode, expense, infoPopUpsDataSource, userManager, tracking, view);
  }
}
