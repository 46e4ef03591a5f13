/*
 * Builds MileageVehicleViewModel instances for Dagger from a single SavedStateHandle provider. get
 * calls the provider on every request and passes the handle to newInstance, which calls the view
 * model constructor directly.
 */
package com.quaveno.ui.addmileage.vehicle;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageVehicleViewModel_Factory implements Factory<MileageVehicleViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MileageVehicleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MileageVehicleViewModel get() {
    // The handle is looked up here, not in the constructor, so nothing is resolved until a view
    // model is requested.
    return newInstance(savedStateHandleProvider.get());
  }

  public static MileageVehicleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MileageVehicleViewModel_Factory(savedStateHandleProvider);
  }

  public static MileageVehicleViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MileageVehicleViewModel(savedStateHandle);
  }
}
