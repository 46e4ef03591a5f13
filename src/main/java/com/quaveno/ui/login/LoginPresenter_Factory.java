/*
 * Builds LoginPresenter instances from three providers. get resolves a LoginManager, an
 * AuthenticationDataSource and a LoginContract.View, in that order, and passes them to the
 * LoginPresenter constructor through newInstance. create wraps the providers in a reusable
 * factory. newInstance builds a single presenter from values the caller already holds.
 */
package com.quaveno.ui.login;

import com.quaveno.data.AuthenticationDataSource;
import com.quaveno.data.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  private final Provider<LoginContract.View> viewProvider;

  public LoginPresenter_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<AuthenticationDataSource> authenticationDataSourceProvider,
      Provider<LoginContract.View> viewProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.authenticationDataSourceProvider = authenticationDataSourceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call resolves all three providers anew and constructs a new LoginPresenter; this
    // factory caches nothing between calls.
    return newInstance(loginManagerProvider.get(), authenticationDataSourceProvider.get(), viewProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginManager> loginManagerProvider,
      Provider<AuthenticationDataSource> authenticationDataSourceProvider,
      Provider<LoginContract.View> viewProvider) {
    return new LoginPresenter_Factory(loginManagerProvider, authenticationDataSourceProvider, viewProvider);
  }

  /**
   * The arguments are forwarded positionally, so their order must match LoginPresenter's
   * constructor. If that constructor's parameters change, this method and get must change with it.
   */
  public static LoginPresenter newInstance(LoginManager loginManager,
      AuthenticationDataSource authenticationDataSource, LoginContract.View view) {
    return new LoginPresenter(loginManager, authenticationDataSource, view);
  }
}
