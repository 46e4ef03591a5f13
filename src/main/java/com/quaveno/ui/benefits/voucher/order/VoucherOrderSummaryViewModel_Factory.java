/*
 * Builds VoucherOrderSummaryViewModel instances from a SavedStateHandle alone. Each get() asks the
 * stored provider for a handle and passes it to newInstance, which calls the constructor. Every
 * call therefore returns a new view model. create wraps a provider, while newInstance serves
 * callers that already hold a handle.
 */
package com.quaveno.ui.benefits.voucher.order;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoucherOrderSummaryViewModel_Factory implements Factory<VoucherOrderSummaryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VoucherOrderSummaryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VoucherOrderSummaryViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static VoucherOrderSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VoucherOrderSummaryViewModel_Factory(savedStateHandleProvider);
  }

  public static VoucherOrderSummaryViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new VoucherOrderSummaryViewModel(savedStateHandle);
  }
}
