/*
 * Constructs a SelectCostCenterViewModel from a SavedStateHandle and four data sources: cost
 * centers, recently used cost centers, custom attributes, and the user manager. The factory holds
 * one provider per dependency. get resolves all five on each call and hands them to newInstance,
 * which passes them to the view model constructor in the same order. create just bundles the
 * providers into a new factory instance.
 */
package com.quaveno.ui.costcenter;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.CostCentersDataSource;
import com.quaveno.data.CustomAttributesDataSource;
import com.quaveno.data.RecentlyUsedCostCentersDataSource;
import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCostCenterViewModel_Factory implements Factory<SelectCostCenterViewModel> {
  /**
   * Supplies the saved-state handle. Because get resolves it anew each time, each view model
   * receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CostCentersDataSource> costCentersDataSourceProvider;

  private final Provider<RecentlyUsedCostCentersDataSource> recentlyUsedCostCentersDataSourceProvider;

  private final Provider<CustomAttributesDataSource> customAttributesDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  public SelectCostCenterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CostCentersDataSource> costCentersDataSourceProvider,
      Provider<RecentlyUsedCostCentersDataSource> recentlyUsedCostCentersDataSourceProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.costCentersDataSourceProvider = costCentersDataSourceProvider;
    this.recentlyUsedCostCentersDataSourceProvider = recentlyUsedCostCentersDataSourceProvider;
    this.customAttributesDataSourceProvider = customAttributesDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SelectCostCenterViewModel get() {
    // Resolution follows the constructor's parameter order. If a provider throws, construction
    // stops before the view model exists, and the providers that come after it are never queried.
    return newInstance(savedStateHandleProvider.get(), costCentersDataSourceProvider.get(), recentlyUsedCostCentersDataSourceProvider.get(), customAttributesDataSourceProvider.get(), userManagerProvider.get());
  }

  public static SelectCostCenterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CostCentersDataSource> costCentersDataSourceProvider,
      Provider<RecentlyUsedCostCentersDataSource> recentlyUsedCostCentersDataSourceProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    return new SelectCostCenterViewModel_Factory(savedStateHandleProvider, costCentersDataSourceProvider, recentlyUsedCostCentersDataSourceProvider, customAttributesDataSourceProvider, userManagerProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies. Unlike the module-backed
   * factories, it performs no null checks of its own.
   */
  public static SelectCostCenterViewModel newInstance(SavedStateHandle savedStateHandle,
      CostCentersDataSource costCentersDataSource,
      RecentlyUsedCostCentersDataSource recentlyUsedCostCentersDataSource,
      CustomAttributesDataSource customAttributesDataSource, UserManager userManager) {
    return new SelectCostCenterViewModel(savedStateHandle, costCentersDataSource, recentlyUsedCostCentersDataSource, customAttributesDataSource, userManager);
  }
}
