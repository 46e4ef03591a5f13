/*
 * Fills CreditCardsFragment's creditCardNavigator and userManager fields from Dagger providers.
 * injectMembers reads each provider once per call and passes the values to the static setters.
 * Those setters assign the fragment's fields directly, so the fields cannot be private.
 */
package com.quaveno.ui.main.creditcards;

import com.quaveno.data.UserManager;
import com.quaveno.ui.creditcards.CreditCardNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardsFragment_MembersInjector implements MembersInjector<CreditCardsFragment> {
  private final Provider<CreditCardNavigator> creditCardNavigatorProvider;

  private final Provider<UserManager> userManagerProvider;

  public CreditCardsFragment_MembersInjector(
      Provider<CreditCardNavigator> creditCardNavigatorProvider,
      Provider<UserManager> userManagerProvider) {
    this.creditCardNavigatorProvider = creditCardNavigatorProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<CreditCardsFragment> create(
      Provider<CreditCardNavigator> creditCardNavigatorProvider,
      Provider<UserManager> userManagerProvider) {
    return new CreditCardsFragment_MembersInjector(creditCardNavigatorProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(CreditCardsFragment instance) {
    // The navigator is set before the user manager. Each injection gets fresh values from the
    // providers rather than cached ones.
    injectCreditCardNavigator(instance, creditCardNavigatorProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static, so a caller with a ready navigator can set this one field without building the
   * injector.
   */
  public static void injectCreditCardNavigator(CreditCardsFragment instance,
      CreditCardNavigator creditCardNavigator) {
    instance.creditCardNavigator = creditCardNavigator;
  }

  public static void injectUserManager(CreditCardsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
