/*
 * Builds TripCopier objects: get resolves a UserManager from its provider and passes it to the
 * TripCopier constructor through newInstance, making a new copier on each call.
 */
package com.quaveno.ui.oldexpense;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripCopier_Factory implements Factory<TripCopier> {
  private final Provider<UserManager> userManagerProvider;

  public TripCopier_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TripCopier get() {
    return newInstance(userManagerProvider.get());
  }

  public static TripCopier_Factory create(Provider<UserManager> userManagerProvider) {
    return new TripCopier_Factory(userManagerProvider);
  }

  /**
   * Static path for callers that already hold a UserManager.
   */
  public static TripCopier newInstance(UserManager userManager) {
    return new TripCopier(userManager);
  }
}
