/*
 * Builds InternetBenefitSummaryViewModel objects for Dagger from a SavedStateHandle alone. The
 * single Provider is stored at construction, either directly or through create. Each get call
 * reads it and passes the value to newInstance, which runs the view model constructor.
 */
package com.quaveno.ui.benefits.internet.summary;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetBenefitSummaryViewModel_Factory implements Factory<InternetBenefitSummaryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public InternetBenefitSummaryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public InternetBenefitSummaryViewModel get() {
    // The Provider is read on every call, not cached, so each view model gets whatever handle the
    // binding supplies.
    return newInstance(savedStateHandleProvider.get());
  }

  public static InternetBenefitSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new InternetBenefitSummaryViewModel_Factory(savedStateHandleProvider);
  }

  public static InternetBenefitSummaryViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new InternetBenefitSummaryViewModel(savedStateHandle);
  }
}
