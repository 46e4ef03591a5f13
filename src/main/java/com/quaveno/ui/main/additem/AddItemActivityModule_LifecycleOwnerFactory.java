/*
 * Supplies a LifecycleOwner to Dagger by asking AddItemActivityModule to derive one from the
 * current Activity. On each get(), the factory pulls an Activity from its provider and hands it,
 * with the held module, to the static lifecycleOwner method. That method can also be called
 * directly when a module and an Activity are already in hand.
 */
package com.quaveno.ui.main.additem;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddItemActivityModule_LifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final AddItemActivityModule module;

  private final Provider<Activity> activityProvider;

  public AddItemActivityModule_LifecycleOwnerFactory(AddItemActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return lifecycleOwner(module, activityProvider.get());
  }

  public static AddItemActivityModule_LifecycleOwnerFactory create(AddItemActivityModule module,
      Provider<Activity> activityProvider) {
    return new AddItemActivityModule_LifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner lifecycleOwner(AddItemActivityModule instance, Activity activity) {
    // A null result from the module method throws a NullPointerException here rather than entering
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.lifecycleOwner(activity));
  }
}
