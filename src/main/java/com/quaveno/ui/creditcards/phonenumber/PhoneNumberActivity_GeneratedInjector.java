/*
 * Declares one method through which a component implementing it injects a PhoneNumberActivity's
 * fields.
 */
package com.quaveno.ui.creditcards.phonenumber;

public interface PhoneNumberActivity_GeneratedInjector {
  void injectPhoneNumberActivity(PhoneNumberActivity phoneNumberActivity);
}
