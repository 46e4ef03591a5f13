/*
 * Creates AddBenefitViewModel for Dagger. The constructor stores three providers. get() reads the
 * saved state handle, the benefit categories data source and the tracking object from them in that
 * order and passes them to newInstance, which calls the view model constructor. create() is the
 * static entry point that only wraps the providers, so no dependency is fetched until get() runs.
 */
package com.quaveno.ui.benefits.addbenefit;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.tracking.Tracking;
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoriesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddBenefitViewModel_Factory implements Factory<AddBenefitViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BenefitCategoriesDataSource> benefitCategoriesDataSourceProvider;

  private final Provider<Tracking> trackingProvider;

  public AddBenefitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BenefitCategoriesDataSource> benefitCategoriesDataSourceProvider,
      Provider<Tracking> trackingProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.benefitCategoriesDataSourceProvider = benefitCategoriesDataSourceProvider;
    this.trackingProvider = trackingProvider;
  }

  // Builds a new view model on every call. The argument order must match the AddBenefitViewModel
  // constructor's parameter order: handle, data source, tracking.
  @Override
  public AddBenefitViewModel get() {
    return newInstance(savedStateHandleProvider.get(), benefitCategoriesDataSourceProvider.get(), trackingProvider.get());
  }

  public static AddBenefitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BenefitCategoriesDataSource> benefitCategoriesDataSourceProvider,
      Provider<Tracking> trackingProvider) {
    return new AddBenefitViewModel_Factory(savedStateHandleProvider, benefitCategoriesDataSourceProvider, trackingProvider);
  }

  public static AddBenefitViewModel newInstance(SavedStateHandle savedStateHandle,
      BenefitCategoriesDataSource benefitCategoriesDataSource, Tracking tracking) {
    return new AddBenefitViewModel(savedStateHandle, benefitCategoriesDataSource, tracking);
  }
}
