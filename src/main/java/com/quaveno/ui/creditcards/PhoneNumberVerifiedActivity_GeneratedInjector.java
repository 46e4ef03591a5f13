package com.quaveno.ui.creditcards;

/**
 * Declares one method that injects the dependencies of a PhoneNumberVerifiedActivity.
 */
public interface PhoneNumberVerifiedActivity_GeneratedInjector {
  void injectPhoneNumberVerifiedActivity(PhoneNumberVerifiedActivity phoneNumberVerifiedActivity);
}
