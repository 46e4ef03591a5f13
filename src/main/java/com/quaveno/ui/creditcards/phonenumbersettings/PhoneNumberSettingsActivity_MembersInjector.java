/*
 * Fills a PhoneNumberSettingsActivity's creditCardNavigator field. injectMembers pulls a navigator
 * from the stored provider and hands it to the static injectCreditCardNavigator, which writes the
 * field directly. Because this class writes the field from outside the activity, the field cannot
 * be private.
 */
package com.quaveno.ui.creditcards.phonenumbersettings;

import com.quaveno.ui.creditcards.CreditCardNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberSettingsActivity_MembersInjector implements MembersInjector<PhoneNumberSettingsActivity> {
  private final Provider<CreditCardNavigator> creditCardNavigatorProvider;

  public PhoneNumberSettingsActivity_MembersInjector(
      Provider<CreditCardNavigator> creditCardNavigatorProvider) {
    this.creditCardNavigatorProvider = creditCardNavigatorProvider;
  }

  public static MembersInjector<PhoneNumberSettingsActivity> create(
      Provider<CreditCardNavigator> creditCardNavigatorProvider) {
    return new PhoneNumberSettingsActivity_MembersInjector(creditCardNavigatorProvider);
  }

  @Override
  public void injectMembers(PhoneNumberSettingsActivity instance) {
    // The provider is queried once per injection. Whether activities share a navigator depends on
    // its binding.
    injectCreditCardNavigator(instance, creditCardNavigatorProvider.get());
  }

  public static void injectCreditCardNavigator(PhoneNumberSettingsActivity instance,
      CreditCardNavigator creditCardNavigator) {
    instance.creditCardNavigator = creditCardNavigator;
  }
}
