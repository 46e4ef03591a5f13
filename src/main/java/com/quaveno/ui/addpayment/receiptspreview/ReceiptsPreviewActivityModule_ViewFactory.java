/*
 * Supplies ReceiptsPreviewContract.View by passing the Activity from its provider to the module's
 * view method, with a null result rejected by checkNotNullFromProvides. Each get call repeats both
 * steps.
 */
package com.quaveno.ui.addpayment.receiptspreview;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptsPreviewActivityModule_ViewFactory implements Factory<ReceiptsPreviewContract.View> {
  private final ReceiptsPreviewActivityModule module;

  private final Provider<Activity> activityProvider;

  public ReceiptsPreviewActivityModule_ViewFactory(ReceiptsPreviewActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ReceiptsPreviewContract.View get() {
    // The Activity is looked up at get time, not at construction, so this factory holds no
    // Activity itself.
    return view(module, activityProvider.get());
  }

  public static ReceiptsPreviewActivityModule_ViewFactory create(
      ReceiptsPreviewActivityModule module, Provider<Activity> activityProvider) {
    return new ReceiptsPreviewActivityModule_ViewFactory(module, activityProvider);
  }

  public static ReceiptsPreviewContract.View view(ReceiptsPreviewActivityModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
