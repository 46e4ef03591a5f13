/*
 * Produces NotificationSettingsViewModel instances from settings-manager, user-manager and
 * tracking providers. get() resolves all three on each call and passes them to newInstance, which
 * invokes the constructor directly. create() builds the factory itself from the same providers
 * without resolving any of them.
 */
package com.quaveno.ui.notifications;

import com.quaveno.data.SettingsManager;
import com.quaveno.data.UserManager;
import com.quaveno.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Tracking> trackingProvider;

  public NotificationSettingsViewModel_Factory(Provider<SettingsManager> settingsManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Tracking> trackingProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Nothing is cached here: every call constructs a fresh view model from the current provider
    // results.
    return newInstance(settingsManagerProvider.get(), userManagerProvider.get(), trackingProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<Tracking> trackingProvider) {
    return new NotificationSettingsViewModel_Factory(settingsManagerProvider, userManagerProvider, trackingProvider);
  }

  /**
   * Argument order follows the view model constructor. Every type is distinct, so a mismatch shows
   * up at compile time.
   */
  public static NotificationSettingsViewModel newInstance(SettingsManager settingsManager,
      UserManager userManager, Tracking tracking) {
    return new NotificationSettingsViewModel(settingsManager, userManager, tracking);
  }
}
