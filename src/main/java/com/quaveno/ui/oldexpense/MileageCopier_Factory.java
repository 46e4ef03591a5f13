/*
 * Builds MileageCopier objects: get pulls a UserManager from its provider and hands it to the
 * MileageCopier constructor through newInstance, so each get call makes a new MileageCopier.
 */
package com.quaveno.ui.oldexpense;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageCopier_Factory implements Factory<MileageCopier> {
  private final Provider<UserManager> userManagerProvider;

  public MileageCopier_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MileageCopier get() {
    // The provider is asked again on every call, so whether the same UserManager is shared depends
    // on how that provider is bound.
    return newInstance(userManagerProvider.get());
  }

  public static MileageCopier_Factory create(Provider<UserManager> userManagerProvider) {
    return new MileageCopier_Factory(userManagerProvider);
  }

  public static MileageCopier newInstance(UserManager userManager) {
    return new MileageCopier(userManager);
  }
}
