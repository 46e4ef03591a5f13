/*
 * Fills the presenter field of an approvers status-details dialog. injectMembers pulls a value
 * from the held provider and hands it to the static injectPresenter, which assigns it directly.
 */
package com.quaveno.ui.expensestatusdetails.approvers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApproversExpenseStatusDetailsDialog_MembersInjector implements MembersInjector<ApproversExpenseStatusDetailsDialog> {
  private final Provider<ApproversExpenseStatusDetailsContract.Presenter> presenterProvider;

  public ApproversExpenseStatusDetailsDialog_MembersInjector(
      Provider<ApproversExpenseStatusDetailsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApproversExpenseStatusDetailsDialog> create(
      Provider<ApproversExpenseStatusDetailsContract.Presenter> presenterProvider) {
    return new ApproversExpenseStatusDetailsDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApproversExpenseStatusDetailsDialog instance) {
    // The provider is queried on every call, so whether each dialog gets its own presenter depends
    // on how that provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ApproversExpenseStatusDetailsDialog instance,
      ApproversExpenseStatusDetailsContract.Presenter presenter) {
    // Writes the field directly, so the field must be visible within this package, and the dialog
    // must not read it before injection runs.
    instance.presenter = presenter;
  }
}
