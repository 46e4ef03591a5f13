/*
 * Creates the common status-details view model from a SavedStateHandle taken from its provider on
 * each get call.
 */
package com.quaveno.ui.expensestatusdetails.common;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonExpenseStatusDetailsViewModel_Factory implements Factory<CommonExpenseStatusDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CommonExpenseStatusDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CommonExpenseStatusDetailsViewModel get() {
    // Each get builds a new view model, and this factory keeps no instance.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CommonExpenseStatusDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CommonExpenseStatusDetailsViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static entry point for callers that already hold a SavedStateHandle and need no provider.
   */
  public static CommonExpenseStatusDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new CommonExpenseStatusDetailsViewModel(savedStateHandle);
  }
}
