/*
 * Assembles a CreditCardNavigator from three parts: a BaseActivity, an ActivityResultRegistry and
 * a CreditCardAuthenticator. get() resolves the three providers in that order and hands the values
 * to newInstance, which calls the constructor. The provider types match what the other factories
 * in this package yield, but the caller of create decides which providers are plugged in.
 */
package com.quaveno.ui.creditcards;

import androidx.activity.result.ActivityResultRegistry;

import com.quaveno.ui.base.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardNavigator_Factory implements Factory<CreditCardNavigator> {
  private final Provider<BaseActivity> activityProvider;

  private final Provider<ActivityResultRegistry> registryProvider;

  private final Provider<CreditCardAuthenticator> creditCardAuthenticatorProvider;

  public CreditCardNavigator_Factory(Provider<BaseActivity> activityProvider,
      Provider<ActivityResultRegistry> registryProvider,
      Provider<CreditCardAuthenticator> creditCardAuthenticatorProvider) {
    this.activityProvider = activityProvider;
    this.registryProvider = registryProvider;
    this.creditCardAuthenticatorProvider = creditCardAuthenticatorProvider;
  }

  @Override
  public CreditCardNavigator get() {
    // If an earlier provider fails, such as the activity provider, get() stops before the registry
    // or authenticator is requested.
    return newInstance(activityProvider.get(), registryProvider.get(), creditCardAuthenticatorProvider.get());
  }

  public static CreditCardNavigator_Factory create(Provider<BaseActivity> activityProvider,
      Provider<ActivityResultRegistry> registryProvider,
      Provider<CreditCardAuthenticator> creditCardAuthenticatorProvider) {
    return new CreditCardNavigator_Factory(activityProvider, registryProvider, creditCardAuthenticatorProvider);
  }

  public static CreditCardNavigator newInstance(BaseActivity activity,
      ActivityResultRegistry registry, CreditCardAuthenticator creditCardAuthenticator) {
    return new CreditCardNavigator(activity, registry, creditCardAuthenticator);
  }
}
