/*
 * Builds TripDetailsViewModel instances from six dependencies. The constructor stores one Provider
 * for each dependency. get resolves all six when it is called and passes them to newInstance,
 * which invokes the view model constructor directly. The static create is equivalent to calling
 * the constructor, and newInstance lets a caller that already holds the six values skip the
 * providers.
 */
package com.quaveno.ui.addtrip.tripdetails;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.CustomAttributesDataSource;
import com.quaveno.data.DatesController;
import com.quaveno.data.DefaultDatesDataSource;
import com.quaveno.data.UserManager;
import com.quaveno.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailsViewModel_Factory implements Factory<TripDetailsViewModel> {
  /**
   * Providers are kept instead of values so that each get call resolves its dependencies according
   * to each provider's own scope.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DatesController> datesControllerProvider;

  private final Provider<DefaultDatesDataSource> defaultDatesDataSourceProvider;

  private final Provider<CustomAttributesDataSource> customAttributesDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Tracking> trackingProvider;

  public TripDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DatesController> datesControllerProvider,
      Provider<DefaultDatesDataSource> defaultDatesDataSourceProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<Tracking> trackingProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.datesControllerProvider = datesControllerProvider;
    this.defaultDatesDataSourceProvider = defaultDatesDataSourceProvider;
    this.customAttributesDataSourceProvider = customAttributesDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public TripDetailsViewModel get() {
    // Argument order must match the view model constructor's parameter order. Java evaluates the
    // provider calls left to right, so if an earlier provider throws, the later ones are never
    // called.
    return newInstance(savedStateHandleProvider.get(), datesControllerProvider.get(), defaultDatesDataSourceProvider.get(), customAttributesDataSourceProvider.get(), userManagerProvider.get(), trackingProvider.get());
  }

  /**
   * Keeps no cache, so each call returns a new factory wrapping the given providers.
   */
  public static TripDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DatesController> datesControllerProvider,
      Provider<DefaultDatesDataSource> defaultDatesDataSourceProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<Tracking> trackingProvider) {
    return new TripDetailsViewModel_Factory(savedStateHandleProvider, datesControllerProvider, defaultDatesDataSourceProvider, customAttributesDataSourceProvider, userManagerProvider, trackingProvider);
  }

  /**
   * Calls the constructor with the arguments exactly as given and checks none of them for null.
   */
  public static TripDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      DatesController datesController, DefaultDatesDataSource defaultDatesDataSource,
      CustomAttributesDataSource customAttributesDataSource, UserManager userManager,
      Tracking tracking) {
    return new TripDetailsViewModel(savedStateHandle, datesController, defaultDatesDataSource, customAttributesDataSource, userManager, tracking);
  }
}
