/*
 * Supplies an ItemToCreate by handing the Activity to the module's provideItemToCreate method. get
 * fetches the Activity from its provider on each call, so the result depends on whatever Activity
 * that provider returns at the time.
 */
package com.quaveno.ui.addpayment.receiptspreview;

import android.app.Activity;

import com.quaveno.ui.addpayment.scan.ItemToCreate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptsPreviewActivityModule_ProvideItemToCreateFactory implements Factory<ItemToCreate> {
  private final ReceiptsPreviewActivityModule module;

  private final Provider<Activity> activityProvider;

  public ReceiptsPreviewActivityModule_ProvideItemToCreateFactory(
      ReceiptsPreviewActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ItemToCreate get() {
    return provideItemToCreate(module, activityProvider.get());
  }

  public static ReceiptsPreviewActivityModule_ProvideItemToCreateFactory create(
      ReceiptsPreviewActivityModule module, Provider<Activity> activityProvider) {
    return new ReceiptsPreviewActivityModule_ProvideItemToCreateFactory(module, activityProvider);
  }

  public static ItemToCreate provideItemToCreate(ReceiptsPreviewActivityModule instance,
      Activity activity) {
    // A null from provideItemToCreate throws here, so injected consumers never receive a null
    // ItemToCreate.
    return Preconditions.checkNotNullFromProvides(instance.provideItemToCreate(activity));
  }
}
