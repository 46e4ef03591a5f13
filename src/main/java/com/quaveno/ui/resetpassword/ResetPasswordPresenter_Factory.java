/*
 * Creates ResetPasswordPresenter instances from an AuthenticationDataSource, a Tracking and a
 * ResetPasswordContract.View. get draws each of these from its own Provider on every call and
 * passes them to newInstance in that order. create is a static form of the constructor, and
 * newInstance is the one place the presenter's constructor is called.
 */
package com.quaveno.ui.resetpassword;

import com.quaveno.data.AuthenticationDataSource;
import com.quaveno.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * The View is also reached through a Provider, so the presenter receives whichever View that
   * Provider returns at the moment get runs.
   */
  private final Provider<ResetPasswordContract.View> viewProvider;

  public ResetPasswordPresenter_Factory(
      Provider<AuthenticationDataSource> authenticationDataSourceProvider,
      Provider<Tracking> trackingProvider, Provider<ResetPasswordContract.View> viewProvider) {
    this.authenticationDataSourceProvider = authenticationDataSourceProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    return newInstance(authenticationDataSourceProvider.get(), trackingProvider.get(), viewProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(
      Provider<AuthenticationDataSource> authenticationDataSourceProvider,
      Provider<Tracking> trackingProvider, Provider<ResetPasswordContract.View> viewProvider) {
    return new ResetPasswordPresenter_Factory(authenticationDataSourceProvider, trackingProvider, viewProvider);
  }

  /**
   * Takes ready instances in the same order as the presenter's constructor, so a presenter can be
   * built without any Provider.
   */
  public static ResetPasswordPresenter newInstance(
      AuthenticationDataSource authenticationDataSource, Tracking tracking,
      ResetPasswordContract.View view) {
    return new ResetPasswordPresenter(authenticationDataSource, tracking, view);
  }
}
