/*
 * Exposes the edit-attachment screen's presenter interface. It takes an EditAttachmentsPresenter
 * from its provider and routes it through the module's presenter method, so the module decides
 * what object is bound to EditAttachmentContract.Presenter.
 */
package com.quaveno.ui.addpayment.editattachment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAttachmentActivityModule_PresenterFactory implements Factory<EditAttachmentContract.Presenter> {
  private final EditAttachmentActivityModule module;

  private final Provider<EditAttachmentsPresenter> presenterProvider;

  public EditAttachmentActivityModule_PresenterFactory(EditAttachmentActivityModule module,
      Provider<EditAttachmentsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditAttachmentContract.Presenter get() {
    // A new lookup on presenterProvider happens for every get(). This factory keeps no instance of
    // its own.
    return presenter(module, presenterProvider.get());
  }

  public static EditAttachmentActivityModule_PresenterFactory create(
      EditAttachmentActivityModule module,
      Provider<EditAttachmentsPresenter> presenterProvider) {
    return new EditAttachmentActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static EditAttachmentContract.Presenter presenter(EditAttachmentActivityModule instance,
      EditAttachmentsPresenter presenter) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting the null reach the activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
