/*
 * Makes ConnectivityStateCompat objects for Dagger by resolving a stored ConnectivityManager
 * provider and passing the result to newInstance.
 */
package com.quaveno.data.system;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityStateCompat_Factory implements Factory<ConnectivityStateCompat> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityStateCompat_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityStateCompat get() {
    return newInstance(connectivityManagerProvider.get());
  }

  /**
   * Unlike the argument-free factories, this is not a singleton, because each factory holds the
   * provider it was given.
   */
  public static ConnectivityStateCompat_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityStateCompat_Factory(connectivityManagerProvider);
  }

  public static ConnectivityStateCompat newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityStateCompat(connectivityManager);
  }
}
