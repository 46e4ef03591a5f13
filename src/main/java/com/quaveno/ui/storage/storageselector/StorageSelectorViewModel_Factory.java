/*
 * Builds a StorageSelectorViewModel around a SavedStateHandle. get() fetches the handle from its
 * provider on every call and then calls the constructor through newInstance.
 */
package com.quaveno.ui.storage.storageselector;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageSelectorViewModel_Factory implements Factory<StorageSelectorViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StorageSelectorViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StorageSelectorViewModel get() {
    // No instance is cached here, so keeping a single view model per owner is up to the caller,
    // not this factory.
    return newInstance(savedStateHandleProvider.get());
  }

  public static StorageSelectorViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StorageSelectorViewModel_Factory(savedStateHandleProvider);
  }

  public static StorageSelectorViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new StorageSelectorViewModel(savedStateHandle);
  }
}
