/*
 * Fills the activity's presenter field. injectMembers obtains a presenter contract from the
 * provider and writes it straight into the field. The field is reached from outside the class, so
 * it cannot be private, and it stays unset until injection runs.
 */
package com.quaveno.ui.inflowreceiptspreview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InFlowReceiptsPreviewActivity_MembersInjector implements MembersInjector<InFlowReceiptsPreviewActivity> {
  private final Provider<InFlowReceiptsPreviewContract.Presenter> presenterProvider;

  public InFlowReceiptsPreviewActivity_MembersInjector(
      Provider<InFlowReceiptsPreviewContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InFlowReceiptsPreviewActivity> create(
      Provider<InFlowReceiptsPreviewContract.Presenter> presenterProvider) {
    return new InFlowReceiptsPreviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InFlowReceiptsPreviewActivity instance) {
    // A new provider lookup happens for each activity instance injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InFlowReceiptsPreviewActivity instance,
      InFlowReceiptsPreviewContract.Presenter presenter) {
    // Plain assignment that replaces any value already in the field.
    instance.presenter = presenter;
  }
}
