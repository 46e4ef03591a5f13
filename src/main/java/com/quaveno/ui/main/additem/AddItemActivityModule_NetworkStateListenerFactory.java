/*
 * Supplies a NetworkStateReceiver.NetworkStateReceiverListener by passing the Activity from its
 * provider to AddItemActivityModule.networkStateListener. The provider is read on every get(), so
 * each call asks the module again rather than reusing an earlier listener.
 */
package com.quaveno.ui.main.additem;

import android.app.Activity;

import com.quaveno.utils.NetworkStateReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddItemActivityModule_NetworkStateListenerFactory implements Factory<NetworkStateReceiver.NetworkStateReceiverListener> {
  private final AddItemActivityModule module;

  private final Provider<Activity> activityProvider;

  public AddItemActivityModule_NetworkStateListenerFactory(AddItemActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NetworkStateReceiver.NetworkStateReceiverListener get() {
    return networkStateListener(module, activityProvider.get());
  }

  public static AddItemActivityModule_NetworkStateListenerFactory create(
      AddItemActivityModule module, Provider<Activity> activityProvider) {
    return new AddItemActivityModule_NetworkStateListenerFactory(module, activityProvider);
  }

  public static NetworkStateReceiver.NetworkStateReceiverListener networkStateListener(
      AddItemActivityModule instance, Activity activity) {
    // Throws instead of returning null when the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.networkStateListener(activity));
  }
}
