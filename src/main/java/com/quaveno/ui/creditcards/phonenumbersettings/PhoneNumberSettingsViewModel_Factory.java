/*
 * Builds PhoneNumberSettingsViewModel for Dagger from a single UserManager provider. get()
 * resolves the provider and passes the result to newInstance, which calls the constructor.
 */
package com.quaveno.ui.creditcards.phonenumbersettings;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberSettingsViewModel_Factory implements Factory<PhoneNumberSettingsViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public PhoneNumberSettingsViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PhoneNumberSettingsViewModel get() {
    // Each call creates a new view model. Whether the UserManager is shared depends only on its
    // binding.
    return newInstance(userManagerProvider.get());
  }

  public static PhoneNumberSettingsViewModel_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new PhoneNumberSettingsViewModel_Factory(userManagerProvider);
  }

  public static PhoneNumberSettingsViewModel newInstance(UserManager userManager) {
    return new PhoneNumberSettingsViewModel(userManager);
  }
}
