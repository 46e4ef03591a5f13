/*
 * Holds two Dagger modules that register NotificationSettingsViewModel under one string key.
 * KeyModule adds the class name to a set of strings. BindsModule puts the view model into a map of
 * ViewModel keyed by that same name.
 */
package com.quaveno.ui.notifications;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationSettingsViewModel_HiltModules {
  /**
   * The private constructor keeps the holder from being instantiated; only its nested modules are
   * meant to be used.
   */
  private NotificationSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.notifications.NotificationSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text is identical to the string KeyModule adds to the set, so both entries
     * name the view model the same way.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.notifications.NotificationSettingsViewModel")
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }
}
