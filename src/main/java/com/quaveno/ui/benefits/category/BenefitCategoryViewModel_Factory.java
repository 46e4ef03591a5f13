/*
 * Builds a BenefitCategoryViewModel from three providers. create only stores the providers, and
 * nothing is fetched until get runs. get then pulls a SavedStateHandle, a
 * BenefitCategoriesDataSource and a Tracking in that order and hands them to newInstance, which
 * calls the view model constructor.
 */
package com.quaveno.ui.benefits.category;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.tracking.Tracking;
import com.quaveno.ui.benefits.category.data.BenefitCategoriesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitCategoryViewModel_Factory implements Factory<BenefitCategoryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BenefitCategoriesDataSource> benefitCategoriesDataSourceProvider;

  private final Provider<Tracking> trackingProvider;

  public BenefitCategoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BenefitCategoriesDataSource> benefitCategoriesDataSourceProvider,
      Provider<Tracking> trackingProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.benefitCategoriesDataSourceProvider = benefitCategoriesDataSourceProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public BenefitCategoryViewModel get() {
    // This factory caches nothing: each call fetches fresh arguments and returns a new view model.
    return newInstance(savedStateHandleProvider.get(), benefitCategoriesDataSourceProvider.get(), trackingProvider.get());
  }

  public static BenefitCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BenefitCategoriesDataSource> benefitCategoriesDataSourceProvider,
      Provider<Tracking> trackingProvider) {
    return new BenefitCategoryViewModel_Factory(savedStateHandleProvider, benefitCategoriesDataSourceProvider, trackingProvider);
  }

  // Lets callers that already hold the three dependencies build the view model directly, without
  // going through providers.
  public static BenefitCategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      BenefitCategoriesDataSource benefitCategoriesDataSource, Tracking tracking) {
    return new BenefitCategoryViewModel(savedStateHandle, benefitCategoriesDataSource, tracking);
  }
}
