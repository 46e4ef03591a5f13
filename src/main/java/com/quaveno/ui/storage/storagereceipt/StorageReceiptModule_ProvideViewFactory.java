/*
 * Supplies the StorageReceiptContract.View by passing the current Activity to the module's
 * provideView method. The activity is drawn from its provider on every get() call.
 */
package com.quaveno.ui.storage.storagereceipt;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageReceiptModule_ProvideViewFactory implements Factory<StorageReceiptContract.View> {
  private final StorageReceiptModule module;

  private final Provider<Activity> activityProvider;

  public StorageReceiptModule_ProvideViewFactory(StorageReceiptModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public StorageReceiptContract.View get() {
    return provideView(module, activityProvider.get());
  }

  public static StorageReceiptModule_ProvideViewFactory create(StorageReceiptModule module,
      Provider<Activity> activityProvider) {
    return new StorageReceiptModule_ProvideViewFactory(module, activityProvider);
  }

  public static StorageReceiptContract.View provideView(StorageReceiptModule instance,
      Activity activity) {
    // The module decides how the activity becomes a view. This layer only requires the result to
    // be non-null and throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
