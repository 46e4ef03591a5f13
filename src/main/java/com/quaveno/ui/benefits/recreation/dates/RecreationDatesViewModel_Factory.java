/*
 * Creates RecreationDatesViewModel instances from a SavedStateHandle provider and a
 * RecreationDatesValidator provider. create only stores the providers. get resolves both per call
 * and forwards them to newInstance, which calls the constructor with the handle first and the
 * validator second.
 */
package com.quaveno.ui.benefits.recreation.dates;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecreationDatesViewModel_Factory implements Factory<RecreationDatesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RecreationDatesValidator> recreationDatesValidatorProvider;

  public RecreationDatesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RecreationDatesValidator> recreationDatesValidatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.recreationDatesValidatorProvider = recreationDatesValidatorProvider;
  }

  @Override
  public RecreationDatesViewModel get() {
    // The validator is resolved from its provider on each call, so whether view models share one
    // depends on that provider.
    return newInstance(savedStateHandleProvider.get(), recreationDatesValidatorProvider.get());
  }

  public static RecreationDatesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RecreationDatesValidator> recreationDatesValidatorProvider) {
    return new RecreationDatesViewModel_Factory(savedStateHandleProvider, recreationDatesValidatorProvider);
  }

  public static RecreationDatesViewModel newInstance(SavedStateHandle savedStateHandle,
      RecreationDatesValidator recreationDatesValidator) {
    return new RecreationDatesViewModel(savedStateHandle, recreationDatesValidator);
  }
}
