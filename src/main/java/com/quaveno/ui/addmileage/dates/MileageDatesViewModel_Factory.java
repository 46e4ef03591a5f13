/*
 * Builds MileageDatesViewModel objects from a SavedStateHandle and a MileageDatesValidator. get()
 * pulls one of each from the stored providers and passes them to newInstance, which calls the
 * constructor. Each get() yields a new view model.
 */
package com.quaveno.ui.addmileage.dates;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageDatesViewModel_Factory implements Factory<MileageDatesViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * If this provider is MileageDatesValidator_Factory, each view model gets its own validator,
   * because that factory builds a new one on every get().
   */
  private final Provider<MileageDatesValidator> mileageDatesValidatorProvider;

  public MileageDatesViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MileageDatesValidator> mileageDatesValidatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mileageDatesValidatorProvider = mileageDatesValidatorProvider;
  }

  @Override
  public MileageDatesViewModel get() {
    return newInstance(savedStateHandleProvider.get(), mileageDatesValidatorProvider.get());
  }

  public static MileageDatesViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MileageDatesValidator> mileageDatesValidatorProvider) {
    return new MileageDatesViewModel_Factory(savedStateHandleProvider, mileageDatesValidatorProvider);
  }

  public static MileageDatesViewModel newInstance(SavedStateHandle savedStateHandle,
      MileageDatesValidator mileageDatesValidator) {
    // Static so that a view model can be built from ready objects without going through providers,
    // with the handle always first and the validator second.
    return new MileageDatesViewModel(savedStateHandle, mileageDatesValidator);
  }
}
