/*
 * Dagger factory that assembles a MealsAndAccommodationViewModel from six dependencies: a
 * SavedStateHandle, data sources for info pop-ups and expenses, a UserManager, tracking and
 * PerDiemConditions. The constructor stores one provider per dependency. get resolves all six on
 * each call and hands them to newInstance, which calls the view model constructor directly, so
 * every get builds a new view model.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.ExpensesDataSource;
import com.quaveno.data.InfoPopUpsDataSource;
import com.quaveno.data.UserManager;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.addtrip.PerDiemConditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealsAndAccommodationViewModel_Factory implements Factory<MealsAndAccommodationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ExpensesDataSource> expensesDataSourceProvider;

  /**
   * PerDiemConditions is itself built from a UserManager by its own factory, so the view model can
   * reach a UserManager both directly and through this dependency.
   */
  private final Provider<PerDiemConditions> perDiemConditionsProvider;

  public MealsAndAccommodationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<Tracking> trackingProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<PerDiemConditions> perDiemConditionsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.infoPopUpsDataSourceProvider = infoPopUpsDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.trackingProvider = trackingProvider;
    this.expensesDataSourceProvider = expensesDataSourceProvider;
    this.perDiemConditionsProvider = perDiemConditionsProvider;
  }

  @Override
  public MealsAndAccommodationViewModel get() {
    // Providers are resolved in parameter order: handle, pop-ups, user manager, tracking,
    // expenses, per-diem conditions; since all six types differ, a misordered argument fails to
    // compile rather than binding the wrong value.
    return newInstance(savedStateHandleProvider.get(), infoPopUpsDataSourceProvider.get(), userManagerProvider.get(), trackingProvider.get(), expensesDataSourceProvider.get(), perDiemConditionsProvider.get());
  }

  public static MealsAndAccommodationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<Tracking> trackingProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider,
      Provider<PerDiemConditions> perDiemConditionsProvider) {
    // Returns a new factory on every call, unlike the KeyModule factories, which share one held
    // instance.
    return new MealsAndAccommodationViewModel_Factory(savedStateHandleProvider, infoPopUpsDataSourceProvider, userManagerProvider, trackingProvider, expensesDataSourceProvider, perDiemConditionsProvider);
  }

  public static MealsAndAccommodationViewModel newInstance(SavedStateHandle savedStateHandle,
      InfoPopUpsDataSource infoPopUpsDataSource, UserManager userManager, Tracking tracking,
      ExpensesDataSource expensesDataSource, PerDiemConditions perDiemConditions) {
    // The six arguments are passed straight through with no null checks at this point.
    return new MealsAndAccommodationViewModel(savedStateHandle, infoPopUpsDataSource, userManager, tracking, expensesDataSource, perDiemConditions);
  }
}
