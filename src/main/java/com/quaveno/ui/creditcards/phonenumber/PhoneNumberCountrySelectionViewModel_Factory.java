/*
 * Builds PhoneNumberCountrySelectionViewModel instances for Dagger. The factory stores one
 * provider per constructor argument. Each get() pulls values from those providers and hands them
 * to newInstance, which calls the constructor.
 */
package com.quaveno.ui.creditcards.phonenumber;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.utils.PhoneNumberHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberCountrySelectionViewModel_Factory implements Factory<PhoneNumberCountrySelectionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  public PhoneNumberCountrySelectionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
  }

  @Override
  public PhoneNumberCountrySelectionViewModel get() {
    // The providers are asked again on every call, so each get() yields a new view model. Argument
    // order must match the constructor.
    return newInstance(savedStateHandleProvider.get(), phoneNumberHelperProvider.get());
  }

  public static PhoneNumberCountrySelectionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider) {
    return new PhoneNumberCountrySelectionViewModel_Factory(savedStateHandleProvider, phoneNumberHelperProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static PhoneNumberCountrySelectionViewModel newInstance(
      SavedStateHandle savedStateHandle, PhoneNumberHelper phoneNumberHelper) {
    return new PhoneNumberCountrySelectionViewModel(savedStateHandle, phoneNumberHelper);
  }
}
