/*
 * Creates ConnectivityMonitor objects for Dagger from three stored providers: an application
 * CoroutineScope, the platform ConnectivityManager and a ConnectivityStateCompat. Providers are
 * kept rather than values, so nothing is resolved until get runs. get then pulls one value from
 * each provider and passes them to newInstance, which calls the constructor directly. Callers that
 * already hold the three values can call newInstance themselves and skip the providers entirely.
 */
package com.quaveno.data.system;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectivityMonitor_Factory implements Factory<ConnectivityMonitor> {
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<ConnectivityStateCompat> connectivityStateCompatProvider;

  public ConnectivityMonitor_Factory(Provider<CoroutineScope> applicationScopeProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ConnectivityStateCompat> connectivityStateCompatProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.connectivityStateCompatProvider = connectivityStateCompatProvider;
  }

  @Override
  public ConnectivityMonitor get() {
    // Each get queries all three providers in constructor order and builds a new monitor. No
    // instance is cached in this factory.
    return newInstance(applicationScopeProvider.get(), connectivityManagerProvider.get(), connectivityStateCompatProvider.get());
  }

  public static ConnectivityMonitor_Factory create(
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ConnectivityStateCompat> connectivityStateCompatProvider) {
    return new ConnectivityMonitor_Factory(applicationScopeProvider, connectivityManagerProvider, connectivityStateCompatProvider);
  }

  public static ConnectivityMonitor newInstance(CoroutineScope applicationScope,
      ConnectivityManager connectivityManager, ConnectivityStateCompat connectivityStateCompat) {
    return new ConnectivityMonitor(applicationScope, connectivityManager, connectivityStateCompat);
  }
}
