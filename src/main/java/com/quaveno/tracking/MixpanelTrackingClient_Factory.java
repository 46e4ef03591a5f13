/*
 * Builds MixpanelTrackingClient objects for Dagger. get() asks the two stored providers for a
 * MixpanelAPI and a UserManager and hands them to newInstance, which calls the client constructor.
 * No client is kept here, so each get() returns a new one.
 */
package com.quaveno.tracking;

import com.quaveno.data.UserManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixpanelTrackingClient_Factory implements Factory<MixpanelTrackingClient> {
  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<UserManager> userManagerProvider;

  public MixpanelTrackingClient_Factory(Provider<MixpanelAPI> mixpanelProvider,
      Provider<UserManager> userManagerProvider) {
    this.mixpanelProvider = mixpanelProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public MixpanelTrackingClient get() {
    // Java evaluates the arguments left to right, so the Mixpanel provider is always asked before
    // the UserManager provider.
    return newInstance(mixpanelProvider.get(), userManagerProvider.get());
  }

  public static MixpanelTrackingClient_Factory create(
      Provider<MixpanelAPI> mixpanelProvider, Provider<UserManager> userManagerProvider) {
    return new MixpanelTrackingClient_Factory(mixpanelProvider, userManagerProvider);
  }

  public static MixpanelTrackingClient newInstance(MixpanelAPI mixpanel,
      UserManager userManager) {
    return new MixpanelTrackingClient(mixpanel, userManager);
  }
}
