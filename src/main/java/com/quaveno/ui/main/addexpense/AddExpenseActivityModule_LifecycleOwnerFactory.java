/*
 * Supplies a LifecycleOwner to the dependency graph. On each get() call it takes the current
 * Activity from its provider, hands it to AddExpenseActivityModule.lifecycleOwner, and rejects a
 * null result.
 */
package com.quaveno.ui.main.addexpense;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddExpenseActivityModule_LifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final AddExpenseActivityModule module;

  private final Provider<Activity> activityProvider;

  public AddExpenseActivityModule_LifecycleOwnerFactory(AddExpenseActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LifecycleOwner get() {
    return lifecycleOwner(module, activityProvider.get());
  }

  public static AddExpenseActivityModule_LifecycleOwnerFactory create(
      AddExpenseActivityModule module, Provider<Activity> activityProvider) {
    return new AddExpenseActivityModule_LifecycleOwnerFactory(module, activityProvider);
  }

  public static LifecycleOwner lifecycleOwner(AddExpenseActivityModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so anything injected with
    // this LifecycleOwner binding receives a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.lifecycleOwner(activity));
  }
}
