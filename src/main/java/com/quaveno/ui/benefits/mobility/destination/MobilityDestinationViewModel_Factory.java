/*
 * Creates MobilityDestinationViewModel instances for Dagger. On each get() call it asks its
 * provider for a SavedStateHandle and passes that handle to the view model's constructor.
 */
package com.quaveno.ui.benefits.mobility.destination;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilityDestinationViewModel_Factory implements Factory<MobilityDestinationViewModel> {
  /**
   * Stored as a Provider instead of a resolved value, so the handle is fetched only when a view
   * model is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MobilityDestinationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MobilityDestinationViewModel get() {
    // Each call makes a separate view model; this factory caches nothing.
    return newInstance(savedStateHandleProvider.get());
  }

  public static MobilityDestinationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MobilityDestinationViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold a SavedStateHandle skip the provider, and get() uses this same
   * path.
   */
  public static MobilityDestinationViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MobilityDestinationViewModel(savedStateHandle);
  }
}
