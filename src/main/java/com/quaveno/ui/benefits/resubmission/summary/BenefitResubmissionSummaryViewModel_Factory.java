/*
 * Builds BenefitResubmissionSummaryViewModel instances for Dagger from a single SavedStateHandle
 * provider. create stores the provider, and each get call asks it for a handle and passes that
 * handle to newInstance, which calls the view model constructor.
 */
package com.quaveno.ui.benefits.resubmission.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitResubmissionSummaryViewModel_Factory implements Factory<BenefitResubmissionSummaryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BenefitResubmissionSummaryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BenefitResubmissionSummaryViewModel get() {
    // The handle is fetched anew on every call, so separate view models never share one fetched at
    // factory creation.
    return newInstance(savedStateHandleProvider.get());
  }

  public static BenefitResubmissionSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BenefitResubmissionSummaryViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static entry point that builds the view model from a handle directly, skipping the provider.
   */
  public static BenefitResubmissionSummaryViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BenefitResubmissionSummaryViewModel(savedStateHandle);
  }
}
