/*
 * Hands Dagger the settings view model's key through one shared factory. Its get() defers to
 * provide(), which null-checks KeyModule's string.
 */
package com.quaveno.ui.creditcards.phonenumbersettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneNumberSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, built when InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneNumberSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhoneNumberSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
