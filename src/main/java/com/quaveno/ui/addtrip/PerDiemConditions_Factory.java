/*
 * Dagger factory for PerDiemConditions, which needs only a UserManager. get resolves the stored
 * provider on each call and passes the result to newInstance, so this factory itself keeps no
 * instance between calls.
 */
package com.quaveno.ui.addtrip;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerDiemConditions_Factory implements Factory<PerDiemConditions> {
  private final Provider<UserManager> userManagerProvider;

  public PerDiemConditions_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PerDiemConditions get() {
    return newInstance(userManagerProvider.get());
  }

  public static PerDiemConditions_Factory create(Provider<UserManager> userManagerProvider) {
    return new PerDiemConditions_Factory(userManagerProvider);
  }

  /**
   * Static so construction can happen without a factory instance or a provider.
   */
  public static PerDiemConditions newInstance(UserManager userManager) {
    return new PerDiemConditions(userManager);
  }
}
