/*
 * Registers PhoneNumberSettingsViewModel with Hilt. BindsModule adds it to a String-keyed map of
 * ViewModel bindings, and KeyModule adds its fully qualified class name to a string set, so both
 * contributions use one key.
 */
package com.quaveno.ui.creditcards.phonenumbersettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneNumberSettingsViewModel_HiltModules {
  private PhoneNumberSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Renaming or moving the class means updating this key and KeyModule's string together.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsViewModel")
    public abstract ViewModel binds(PhoneNumberSettingsViewModel PhoneNumberSettingsViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsViewModel";
    }
  }
}
