/*
 * Declares one method through which a component implementing it injects a
 * PhoneNumberSettingsActivity's fields.
 */
package com.quaveno.ui.creditcards.phonenumbersettings;

public interface PhoneNumberSettingsActivity_GeneratedInjector {
  void injectPhoneNumberSettingsActivity(PhoneNumberSettingsActivity phoneNumberSettingsActivity);
}
