/*
 * Builds a NetworkObserver from a Context, a LifecycleOwner and a NetworkStateReceiverListener,
 * each drawn from its own provider when get() runs. newInstance holds the constructor call, so
 * callers with the three values in hand can skip the providers. Providers are read on every get()
 * and each call constructs a new NetworkObserver, so this factory never returns an earlier
 * instance.
 */
package com.quaveno.ui.main.additem;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.quaveno.utils.NetworkStateReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkObserver_Factory implements Factory<NetworkObserver> {
  private final Provider<Context> contextProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<NetworkStateReceiver.NetworkStateReceiverListener> listenerProvider;

  public NetworkObserver_Factory(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<NetworkStateReceiver.NetworkStateReceiverListener> listenerProvider) {
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public NetworkObserver get() {
    // Reads the context first, then the lifecycle owner, then the listener, matching the
    // constructor's parameter order.
    return newInstance(contextProvider.get(), lifecycleOwnerProvider.get(), listenerProvider.get());
  }

  public static NetworkObserver_Factory create(Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<NetworkStateReceiver.NetworkStateReceiverListener> listenerProvider) {
    return new NetworkObserver_Factory(contextProvider, lifecycleOwnerProvider, listenerProvider);
  }

  public static NetworkObserver newInstance(Context context, LifecycleOwner lifecycleOwner,
      NetworkStateReceiver.NetworkStateReceiverListener listener) {
    return new NetworkObserver(context, lifecycleOwner, listener);
  }
}
