/*
 * Produces the FolderContract.View binding by passing the current Activity to
 * FolderActivityModule.view. It works the same way as the presenter factory: a stored module, one
 * provider, and a null check on the module's result.
 */
package com.quaveno.ui.folder;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FolderActivityModule_ViewFactory implements Factory<FolderContract.View> {
  private final FolderActivityModule module;

  private final Provider<Activity> activityProvider;

  public FolderActivityModule_ViewFactory(FolderActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FolderContract.View get() {
    // The activity is resolved on each call, so the view bound here follows whichever Activity the
    // provider supplies at that moment.
    return view(module, activityProvider.get());
  }

  public static FolderActivityModule_ViewFactory create(FolderActivityModule module,
      Provider<Activity> activityProvider) {
    return new FolderActivityModule_ViewFactory(module, activityProvider);
  }

  public static FolderContract.View view(FolderActivityModule instance, Activity activity) {
    // A null view from the module throws NullPointerException here, which stops a presenter from
    // being built with no view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
