/*
 * Creates CameraManager objects for Dagger. get() takes an AppCompatActivity from the stored
 * provider and passes it to newInstance, which calls the constructor and can be used without a
 * provider. The static create builds the factory around a provider.
 */
package com.quaveno.ui.scanner;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CameraManager_Factory implements Factory<CameraManager> {
  private final Provider<AppCompatActivity> activityProvider;

  public CameraManager_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CameraManager get() {
    // Each call builds a fresh CameraManager bound to whichever activity the provider returns at
    // that moment.
    return newInstance(activityProvider.get());
  }

  public static CameraManager_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new CameraManager_Factory(activityProvider);
  }

  public static CameraManager newInstance(AppCompatActivity activity) {
    return new CameraManager(activity);
  }
}
