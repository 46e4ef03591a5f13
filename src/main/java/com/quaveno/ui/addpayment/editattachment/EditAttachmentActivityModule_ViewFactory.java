/*
 * Builds the edit-attachment screen's view from the current Activity through the module's view
 * method. The result is rejected if it is null.
 */
package com.quaveno.ui.addpayment.editattachment;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAttachmentActivityModule_ViewFactory implements Factory<EditAttachmentContract.View> {
  private final EditAttachmentActivityModule module;

  private final Provider<Activity> activityProvider;

  public EditAttachmentActivityModule_ViewFactory(EditAttachmentActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EditAttachmentContract.View get() {
    // Resolves the Activity on each call, so the view follows whatever Activity the provider
    // currently yields.
    return view(module, activityProvider.get());
  }

  public static EditAttachmentActivityModule_ViewFactory create(
      EditAttachmentActivityModule module, Provider<Activity> activityProvider) {
    return new EditAttachmentActivityModule_ViewFactory(module, activityProvider);
  }

  public static EditAttachmentContract.View view(EditAttachmentActivityModule instance,
      Activity activity) {
    // A null return from the module's view method makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
