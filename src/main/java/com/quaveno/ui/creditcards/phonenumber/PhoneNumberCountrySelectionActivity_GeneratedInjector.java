/*
 * Declares one method through which a component implementing it injects a
 * PhoneNumberCountrySelectionActivity's fields.
 */
package com.quaveno.ui.creditcards.phonenumber;

public interface PhoneNumberCountrySelectionActivity_GeneratedInjector {
  void injectPhoneNumberCountrySelectionActivity(
      PhoneNumberCountrySelectionActivity phoneNumberCountrySelectionActivity);
}
