/*
 * Builds ChangePasswordPresenter instances from an AuthenticationDataSource provider and a
 * ChangePasswordContract.View provider. get resolves the source first and the view second on every
 * call and passes both to newInstance, which calls the constructor in that same order. create
 * wraps the two providers in a new factory without resolving either.
 */
package com.quaveno.ui.changepassword;

import com.quaveno.data.AuthenticationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  private final Provider<ChangePasswordContract.View> viewProvider;

  public ChangePasswordPresenter_Factory(
      Provider<AuthenticationDataSource> authenticationDataSourceProvider,
      Provider<ChangePasswordContract.View> viewProvider) {
    this.authenticationDataSourceProvider = authenticationDataSourceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    return newInstance(authenticationDataSourceProvider.get(), viewProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<AuthenticationDataSource> authenticationDataSourceProvider,
      Provider<ChangePasswordContract.View> viewProvider) {
    return new ChangePasswordPresenter_Factory(authenticationDataSourceProvider, viewProvider);
  }

  /**
   * Lets callers build a presenter directly from a data source and view they already hold,
   * bypassing the providers.
   */
  public static ChangePasswordPresenter newInstance(
      AuthenticationDataSource authenticationDataSource, ChangePasswordContract.View view) {
    return new ChangePasswordPresenter(authenticationDataSource, view);
  }
}
