/*
 * Supplies the ChangePasswordContract.View binding by passing the current Activity, read from a
 * provider on each get call, to the module's changePasswordView method. Preconditions rejects a
 * null result from the module, so injection fails immediately instead of handing out a null view.
 */
package com.quaveno.ui.changepassword;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityModule_ChangePasswordViewFactory implements Factory<ChangePasswordContract.View> {
  private final ChangePasswordActivityModule module;

  private final Provider<Activity> activityProvider;

  public ChangePasswordActivityModule_ChangePasswordViewFactory(
      ChangePasswordActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ChangePasswordContract.View get() {
    return changePasswordView(module, activityProvider.get());
  }

  /**
   * Stores the module and the Activity provider; no Activity is requested until get is called.
   */
  public static ChangePasswordActivityModule_ChangePasswordViewFactory create(
      ChangePasswordActivityModule module, Provider<Activity> activityProvider) {
    return new ChangePasswordActivityModule_ChangePasswordViewFactory(module, activityProvider);
  }

  public static ChangePasswordContract.View changePasswordView(ChangePasswordActivityModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.changePasswordView(activity));
  }
}
