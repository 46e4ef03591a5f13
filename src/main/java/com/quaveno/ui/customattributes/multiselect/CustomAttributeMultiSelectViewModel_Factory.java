/*
 * Builds CustomAttributeMultiSelectViewModel from a SavedStateHandle, its only dependency. get
 * asks the provider for a handle and forwards it to newInstance, which calls the constructor.
 */
package com.quaveno.ui.customattributes.multiselect;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomAttributeMultiSelectViewModel_Factory implements Factory<CustomAttributeMultiSelectViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CustomAttributeMultiSelectViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CustomAttributeMultiSelectViewModel get() {
    // Each call creates a new view model object around the handle the provider returns at that
    // moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CustomAttributeMultiSelectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CustomAttributeMultiSelectViewModel_Factory(savedStateHandleProvider);
  }

  public static CustomAttributeMultiSelectViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new CustomAttributeMultiSelectViewModel(savedStateHandle);
  }
}
