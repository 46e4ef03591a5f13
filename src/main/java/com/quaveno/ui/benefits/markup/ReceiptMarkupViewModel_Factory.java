/*
 * Builds ReceiptMarkupViewModel objects for Dagger from a SavedStateHandle and a Tracking
 * instance. Both Providers are stored at construction, either directly or through create. Each get
 * call reads them in that order and passes the values to newInstance, which runs the constructor.
 */
package com.quaveno.ui.benefits.markup;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptMarkupViewModel_Factory implements Factory<ReceiptMarkupViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Tracking> trackingProvider;

  public ReceiptMarkupViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Tracking> trackingProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public ReceiptMarkupViewModel get() {
    // Both Providers are read on every call, so whether the handle or tracker is shared follows
    // their bindings.
    return newInstance(savedStateHandleProvider.get(), trackingProvider.get());
  }

  public static ReceiptMarkupViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Tracking> trackingProvider) {
    return new ReceiptMarkupViewModel_Factory(savedStateHandleProvider, trackingProvider);
  }

  /**
   * Static, so code holding both dependencies can skip the Providers.
   */
  public static ReceiptMarkupViewModel newInstance(SavedStateHandle savedStateHandle,
      Tracking tracking) {
    return new ReceiptMarkupViewModel(savedStateHandle, tracking);
  }
}
