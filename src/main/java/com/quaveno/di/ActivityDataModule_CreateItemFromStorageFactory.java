/*
 * Dagger Factory supplying CreateItemFromStorageData built by
 * ActivityDataModule.createItemFromStorage from the current Activity. get() resolves the Activity
 * through its provider on each call and passes it to the static createItemFromStorage helper,
 * which can also be called directly with a module instance. No value is cached, and a null result
 * is returned as is.
 */
package com.quaveno.di;

import android.app.Activity;

import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDataModule_CreateItemFromStorageFactory implements Factory<CreateItemFromStorageData> {
  private final ActivityDataModule module;

  private final Provider<Activity> activityProvider;

  public ActivityDataModule_CreateItemFromStorageFactory(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CreateItemFromStorageData get() {
    return createItemFromStorage(module, activityProvider.get());
  }

  public static ActivityDataModule_CreateItemFromStorageFactory create(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    return new ActivityDataModule_CreateItemFromStorageFactory(module, activityProvider);
  }

  public static CreateItemFromStorageData createItemFromStorage(ActivityDataModule instance,
      Activity activity) {
    return instance.createItemFromStorage(activity);
  }
}
