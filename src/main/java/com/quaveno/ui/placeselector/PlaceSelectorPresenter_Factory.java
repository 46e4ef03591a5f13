/*
 * Builds PlaceSelectorPresenter objects from eight providers: place type, two boolean flags,
 * places and profile data sources, the user manager, the view and tracking. get() resolves every
 * provider in constructor order and hands the values to newInstance, which calls the presenter
 * constructor directly, so each get() creates a new presenter.
 */
package com.quaveno.ui.placeselector;

import com.quaveno.data.PlacesDataSource;
import com.quaveno.data.ProfileDataSource;
import com.quaveno.data.UserManager;
import com.quaveno.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceSelectorPresenter_Factory implements Factory<PlaceSelectorPresenter> {
  private final Provider<PlaceType> placeTypeProvider;

  /**
   * This Boolean provider and the next share a type, so only their position tells them apart;
   * swapping them in create() or the constructor would silently exchange the show-saved-addresses
   * and can-delete flags.
   */
  private final Provider<Boolean> showSavedAddressesProvider;

  private final Provider<Boolean> canDeletePlaceProvider;

  private final Provider<PlacesDataSource> placesDataSourceProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PlaceSelectorContract.View> viewProvider;

  private final Provider<Tracking> trackingProvider;

  public PlaceSelectorPresenter_Factory(Provider<PlaceType> placeTypeProvider,
      Provider<Boolean> showSavedAddressesProvider, Provider<Boolean> canDeletePlaceProvider,
      Provider<PlacesDataSource> placesDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<PlaceSelectorContract.View> viewProvider,
      Provider<Tracking> trackingProvider) {
    this.placeTypeProvider = placeTypeProvider;
    this.showSavedAddressesProvider = showSavedAddressesProvider;
    this.canDeletePlaceProvider = canDeletePlaceProvider;
    this.placesDataSourceProvider = placesDataSourceProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewProvider = viewProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public PlaceSelectorPresenter get() {
    // The two Boolean results are unboxed when passed to newInstance, so a provider that returned
    // null would throw a NullPointerException here.
    return newInstance(placeTypeProvider.get(), showSavedAddressesProvider.get(), canDeletePlaceProvider.get(), placesDataSourceProvider.get(), profileDataSourceProvider.get(), userManagerProvider.get(), viewProvider.get(), trackingProvider.get());
  }

  public static PlaceSelectorPresenter_Factory create(Provider<PlaceType> placeTypeProvider,
      Provider<Boolean> showSavedAddressesProvider, Provider<Boolean> canDeletePlaceProvider,
      Provider<PlacesDataSource> placesDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<PlaceSelectorContract.View> viewProvider,
      Provider<Tracking> trackingProvider) {
    return new PlaceSelectorPresenter_Factory(placeTypeProvider, showSavedAddressesProvider, canDeletePlaceProvider, placesDataSourceProvider, profileDataSourceProvider, userManagerProvider, viewProvider, trackingProvider);
  }

  /**
   * Parameter order mirrors the PlaceSelectorPresenter constructor; keep both in step when adding
   * or reordering dependencies.
   */
  public static PlaceSelectorPresenter newInstance(PlaceType placeType,
      boolean showSavedAddresses, boolean canDeletePlace, PlacesDataSource placesDataSource,
      ProfileDataSource profileDataSource, UserManager userManager,
      PlaceSelectorContract.View view, Tracking tracking) {
    return new PlaceSelectorPresenter(placeType, showSavedAddresses, canDeletePlace, placesDataSource, profileDataSource, userManager, view, tracking);
  }
}
