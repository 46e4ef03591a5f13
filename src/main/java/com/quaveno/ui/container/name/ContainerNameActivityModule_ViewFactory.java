/*
 * Turns an Activity into the ContainerNameContract.View by delegating to the module's view method,
 * with a non-null check on the result.
 */
package com.quaveno.ui.container.name;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerNameActivityModule_ViewFactory implements Factory<ContainerNameContract.View> {
  private final ContainerNameActivityModule module;

  private final Provider<Activity> activityProvider;

  public ContainerNameActivityModule_ViewFactory(ContainerNameActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ContainerNameContract.View get() {
    // activityProvider is queried on every get, so the view is built from whichever Activity that
    // provider returns at that moment.
    return view(module, activityProvider.get());
  }

  public static ContainerNameActivityModule_ViewFactory create(ContainerNameActivityModule module,
      Provider<Activity> activityProvider) {
    return new ContainerNameActivityModule_ViewFactory(module, activityProvider);
  }

  public static ContainerNameContract.View view(ContainerNameActivityModule instance,
      Activity activity) {
    // Throws instead of returning null when the module's view method produces nothing.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
