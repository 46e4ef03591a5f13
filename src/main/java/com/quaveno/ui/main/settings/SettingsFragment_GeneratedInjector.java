/*
 * Exposes one method a component implements to inject a SettingsFragment's fields.
 */
package com.quaveno.ui.main.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
