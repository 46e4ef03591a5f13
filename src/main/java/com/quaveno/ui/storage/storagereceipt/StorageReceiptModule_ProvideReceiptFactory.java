/*
 * Supplies a RemoteReceipt by handing the current Activity to the module's provideReceipt method.
 * get() asks the activity provider each time and returns whatever receipt the module derives from
 * it.
 */
package com.quaveno.ui.storage.storagereceipt;

import android.app.Activity;

import com.quaveno.data.models.originatorsummary.RemoteReceipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageReceiptModule_ProvideReceiptFactory implements Factory<RemoteReceipt> {
  private final StorageReceiptModule module;

  private final Provider<Activity> activityProvider;

  public StorageReceiptModule_ProvideReceiptFactory(StorageReceiptModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RemoteReceipt get() {
    return provideReceipt(module, activityProvider.get());
  }

  public static StorageReceiptModule_ProvideReceiptFactory create(StorageReceiptModule module,
      Provider<Activity> activityProvider) {
    return new StorageReceiptModule_ProvideReceiptFactory(module, activityProvider);
  }

  public static RemoteReceipt provideReceipt(StorageReceiptModule instance, Activity activity) {
    // If the module returns null, checkNotNullFromProvides throws, so anything that gets a
    // RemoteReceipt through this factory never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideReceipt(activity));
  }
}
