/*
 * Builds BenefitResubmissionViewModel instances for Dagger. create stores providers for a
 * SavedStateHandle and a ReceiptsDataSource, and each get call pulls one value from each and
 * passes them to newInstance, which invokes the view model constructor.
 */
package com.quaveno.ui.benefits.resubmission;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.ReceiptsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitResubmissionViewModel_Factory implements Factory<BenefitResubmissionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ReceiptsDataSource> receiptsDataSourceProvider;

  public BenefitResubmissionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.receiptsDataSourceProvider = receiptsDataSourceProvider;
  }

  @Override
  public BenefitResubmissionViewModel get() {
    // Fresh values are requested from both providers each time. The argument order, handle then
    // data source, must line up with newInstance's parameters.
    return newInstance(savedStateHandleProvider.get(), receiptsDataSourceProvider.get());
  }

  public static BenefitResubmissionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider) {
    return new BenefitResubmissionViewModel_Factory(savedStateHandleProvider, receiptsDataSourceProvider);
  }

  /**
   * Static entry point that builds the view model from values already in hand, with no provider
   * involved, using the same argument order as get.
   */
  public static BenefitResubmissionViewModel newInstance(SavedStateHandle savedStateHandle,
      ReceiptsDataSource receiptsDataSource) {
    return new BenefitResubmissionViewModel(savedStateHandle, receiptsDataSource);
  }
}
