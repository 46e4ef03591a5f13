/*
 * Creates a CreditCardAuthenticator around a UserManager. get() resolves the UserManager provider
 * on each call, and newInstance calls the constructor directly, so each get() returns a new
 * authenticator.
 */
package com.quaveno.ui.creditcards;

import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardAuthenticator_Factory implements Factory<CreditCardAuthenticator> {
  private final Provider<UserManager> userManagerProvider;

  public CreditCardAuthenticator_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CreditCardAuthenticator get() {
    return newInstance(userManagerProvider.get());
  }

  public static CreditCardAuthenticator_Factory create(Provider<UserManager> userManagerProvider) {
    return new CreditCardAuthenticator_Factory(userManagerProvider);
  }

  /**
   * No null check is made on userManager before it is passed to the constructor.
   */
  public static CreditCardAuthenticator newInstance(UserManager userManager) {
    return new CreditCardAuthenticator(userManager);
  }
}
