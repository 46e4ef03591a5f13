/*
 * Sets the presenter on an EditAttachmentActivity by direct field assignment. injectMembers gets a
 * presenter from the provider and hands it to the static injectPresenter.
 */
package com.quaveno.ui.addpayment.editattachment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAttachmentActivity_MembersInjector implements MembersInjector<EditAttachmentActivity> {
  private final Provider<EditAttachmentContract.Presenter> presenterProvider;

  public EditAttachmentActivity_MembersInjector(
      Provider<EditAttachmentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditAttachmentActivity> create(
      Provider<EditAttachmentContract.Presenter> presenterProvider) {
    return new EditAttachmentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditAttachmentActivity instance) {
    // Only the presenter field is set. Any other state in the activity is untouched here.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditAttachmentActivity instance,
      EditAttachmentContract.Presenter presenter) {
    // Assigns without a null check and replaces any presenter set earlier.
    instance.presenter = presenter;
  }
}
