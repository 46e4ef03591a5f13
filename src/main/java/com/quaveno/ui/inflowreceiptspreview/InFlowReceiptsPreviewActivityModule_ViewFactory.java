/*
 * Turns the current Activity into the screen's view contract. Each get() pulls an Activity from
 * activityProvider and hands it to the module's view method, which returns the View binding.
 */
package com.quaveno.ui.inflowreceiptspreview;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InFlowReceiptsPreviewActivityModule_ViewFactory implements Factory<InFlowReceiptsPreviewContract.View> {
  private final InFlowReceiptsPreviewActivityModule module;

  private final Provider<Activity> activityProvider;

  public InFlowReceiptsPreviewActivityModule_ViewFactory(InFlowReceiptsPreviewActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InFlowReceiptsPreviewContract.View get() {
    // The Activity is fetched anew on each call, so the view is built from whatever Activity the
    // provider supplies at that moment.
    return view(module, activityProvider.get());
  }

  public static InFlowReceiptsPreviewActivityModule_ViewFactory create(
      InFlowReceiptsPreviewActivityModule module, Provider<Activity> activityProvider) {
    return new InFlowReceiptsPreviewActivityModule_ViewFactory(module, activityProvider);
  }

  public static InFlowReceiptsPreviewContract.View view(InFlowReceiptsPreviewActivityModule instance,
      Activity activity) {
    // A null result from the module's view method is rejected with a NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
