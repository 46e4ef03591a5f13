/*
 * Supplies the ResetPasswordContract.View binding through
 * ResetPasswordActivityModule.resetPasswordView, given an Activity. get pulls the Activity from
 * its Provider and hands it, with the stored module, to the static resetPasswordView. That method
 * calls the module and rejects a null result through Preconditions.checkNotNullFromProvides. Which
 * View comes back for a given Activity is decided by the module, not here.
 */
package com.quaveno.ui.resetpassword;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordActivityModule_ResetPasswordViewFactory implements Factory<ResetPasswordContract.View> {
  private final ResetPasswordActivityModule module;

  private final Provider<Activity> activityProvider;

  public ResetPasswordActivityModule_ResetPasswordViewFactory(ResetPasswordActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ResetPasswordContract.View get() {
    return resetPasswordView(module, activityProvider.get());
  }

  public static ResetPasswordActivityModule_ResetPasswordViewFactory create(
      ResetPasswordActivityModule module, Provider<Activity> activityProvider) {
    return new ResetPasswordActivityModule_ResetPasswordViewFactory(module, activityProvider);
  }

  public static ResetPasswordContract.View resetPasswordView(ResetPasswordActivityModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.resetPasswordView(activity));
  }
}
