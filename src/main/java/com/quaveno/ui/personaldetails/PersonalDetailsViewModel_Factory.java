/*
 * Builds PersonalDetailsViewModel objects for Dagger. get() pulls a UserManager from the held
 * provider and passes it to newInstance, which calls the constructor directly, so each get() call
 * yields a new view model rather than a cached one.
 */
package com.quaveno.ui.personaldetails;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDetailsViewModel_Factory implements Factory<PersonalDetailsViewModel> {
  private final Provider<UserManager> userManagerProvider;

  public PersonalDetailsViewModel_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PersonalDetailsViewModel get() {
    return newInstance(userManagerProvider.get());
  }

  public static PersonalDetailsViewModel_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new PersonalDetailsViewModel_Factory(userManagerProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a UserManager.
   */
  public static PersonalDetailsViewModel newInstance(UserManager userManager) {
    return new PersonalDetailsViewModel(userManager);
  }
}
