/*
 * Builds SmsCodeViewModel instances for Dagger from a SavedStateHandle and a ProfileDataSource.
 * The constructor only stores the two providers, and nothing is resolved until get. Each get asks
 * both providers for a value, saved state first, and passes both to newInstance, the single place
 * that calls the view model constructor. The static create wraps the providers the same way, and
 * newInstance serves callers that already hold both values.
 */
package com.quaveno.ui.creditcards.sms;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.ProfileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsCodeViewModel_Factory implements Factory<SmsCodeViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  public SmsCodeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileDataSource> profileDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
  }

  @Override
  public SmsCodeViewModel get() {
    return newInstance(savedStateHandleProvider.get(), profileDataSourceProvider.get());
  }

  public static SmsCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileDataSource> profileDataSourceProvider) {
    return new SmsCodeViewModel_Factory(savedStateHandleProvider, profileDataSourceProvider);
  }

  public static SmsCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      ProfileDataSource profileDataSource) {
    return new SmsCodeViewModel(savedStateHandle, profileDataSource);
  }
}
