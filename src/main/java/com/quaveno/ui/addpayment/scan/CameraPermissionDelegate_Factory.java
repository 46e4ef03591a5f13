/*
 * Creates a CameraPermissionDelegate tied to the Activity from its provider, building a new
 * delegate on each get().
 */
package com.quaveno.ui.addpayment.scan;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraPermissionDelegate_Factory implements Factory<CameraPermissionDelegate> {
  private final Provider<Activity> activityProvider;

  public CameraPermissionDelegate_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CameraPermissionDelegate get() {
    // The activity is looked up only when get() runs, so the delegate receives whichever activity
    // the provider yields at that moment.
    return newInstance(activityProvider.get());
  }

  public static CameraPermissionDelegate_Factory create(Provider<Activity> activityProvider) {
    return new CameraPermissionDelegate_Factory(activityProvider);
  }

  public static CameraPermissionDelegate newInstance(Activity activity) {
    return new CameraPermissionDelegate(activity);
  }
}
