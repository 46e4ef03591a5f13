/*
 * Gets the list of MyReceipt objects for the edit-attachment screen by passing the current
 * Activity to the module's provideReceipts method. get() resolves the Activity anew on each call.
 */
package com.quaveno.ui.addpayment.editattachment;

import android.app.Activity;

import com.quaveno.ui.addpayment.receiptspreview.MyReceipt;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class EditAttachmentActivityModule_ProvideReceiptsFactory implements Factory<List<MyReceipt>> {
  private final EditAttachmentActivityModule module;

  private final Provider<Activity> activityProvider;

  public EditAttachmentActivityModule_ProvideReceiptsFactory(EditAttachmentActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public List<MyReceipt> get() {
    return provideReceipts(module, activityProvider.get());
  }

  public static EditAttachmentActivityModule_ProvideReceiptsFactory create(
      EditAttachmentActivityModule module, Provider<Activity> activityProvider) {
    return new EditAttachmentActivityModule_ProvideReceiptsFactory(module, activityProvider);
  }

  public static List<MyReceipt> provideReceipts(EditAttachmentActivityModule instance,
      Activity activity) {
    // Unlike the view and presenter factories, this result is returned without a null check. A
    // null list from the module therefore reaches EditAttachmentsPresenter_Factory unchanged.
    return instance.provideReceipts(activity);
  }
}
