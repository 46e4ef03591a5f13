/*
 * Builds AddToGooglePayBottomSheetViewModel instances for Dagger from a SavedStateHandle provider
 * and a SharedPreferences provider. The create method only stores the two providers. Each get call
 * then asks both providers for values and passes them to newInstance, which calls the view model's
 * constructor.
 */
package com.quaveno.ui.main.creditcards;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToGooglePayBottomSheetViewModel_Factory implements Factory<AddToGooglePayBottomSheetViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPreferences> infoPopUpsSharedPrefProvider;

  public AddToGooglePayBottomSheetViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> infoPopUpsSharedPrefProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.infoPopUpsSharedPrefProvider = infoPopUpsSharedPrefProvider;
  }

  @Override
  public AddToGooglePayBottomSheetViewModel get() {
    // Both providers are asked again on every call, so whether the handle or preferences are
    // shared depends on how they are provided.
    return newInstance(savedStateHandleProvider.get(), infoPopUpsSharedPrefProvider.get());
  }

  public static AddToGooglePayBottomSheetViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> infoPopUpsSharedPrefProvider) {
    return new AddToGooglePayBottomSheetViewModel_Factory(savedStateHandleProvider, infoPopUpsSharedPrefProvider);
  }

  /**
   * Static, so a caller that already holds both values can build the view model without a factory
   * instance.
   */
  public static AddToGooglePayBottomSheetViewModel newInstance(SavedStateHandle savedStateHandle,
      SharedPreferences infoPopUpsSharedPref) {
    return new AddToGooglePayBottomSheetViewModel(savedStateHandle, infoPopUpsSharedPref);
  }
}
