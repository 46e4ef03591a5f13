/*
 * Builds PhoneNumberViewModel instances for Dagger. Four providers, one per constructor argument,
 * are stored at construction. Each get() resolves all four in constructor order and passes them to
 * newInstance, which invokes the constructor directly. create() wraps the providers in a new
 * factory, and newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.quaveno.ui.creditcards.phonenumber;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.ProfileDataSource;
import com.quaveno.data.UserManager;
import com.quaveno.utils.PhoneNumberHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberViewModel_Factory implements Factory<PhoneNumberViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<PhoneNumberHelper> phoneNumberHelperProvider;

  private final Provider<UserManager> userManagerProvider;

  public PhoneNumberViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<UserManager> userManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PhoneNumberViewModel get() {
    // Every call queries the providers again. Whether a dependency is shared or fresh is decided
    // by its provider, not here.
    return newInstance(savedStateHandleProvider.get(), profileDataSourceProvider.get(), phoneNumberHelperProvider.get(), userManagerProvider.get());
  }

  public static PhoneNumberViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<PhoneNumberHelper> phoneNumberHelperProvider,
      Provider<UserManager> userManagerProvider) {
    return new PhoneNumberViewModel_Factory(savedStateHandleProvider, profileDataSourceProvider, phoneNumberHelperProvider, userManagerProvider);
  }

  /**
   * Argument order mirrors the view model's constructor. Adding a dependency there means adding it
   * here, in get(), in create() and in this class's constructor.
   */
  public static PhoneNumberViewModel newInstance(SavedStateHandle savedStateHandle,
      ProfileDataSource profileDataSource, PhoneNumberHelper phoneNumberHelper,
      UserManager userManager) {
    return new PhoneNumberViewModel(savedStateHandle, profileDataSource, phoneNumberHelper, userManager);
  }
}
