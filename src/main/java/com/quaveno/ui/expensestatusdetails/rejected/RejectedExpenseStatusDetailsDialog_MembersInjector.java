/*
 * Fills the presenter field of a rejected status-details dialog. injectMembers takes a value from
 * the held provider and assigns it through the static injectPresenter.
 */
package com.quaveno.ui.expensestatusdetails.rejected;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RejectedExpenseStatusDetailsDialog_MembersInjector implements MembersInjector<RejectedExpenseStatusDetailsDialog> {
  private final Provider<RejectedExpenseStatusDetailsContract.Presenter> presenterProvider;

  public RejectedExpenseStatusDetailsDialog_MembersInjector(
      Provider<RejectedExpenseStatusDetailsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RejectedExpenseStatusDetailsDialog> create(
      Provider<RejectedExpenseStatusDetailsContract.Presenter> presenterProvider) {
    return new RejectedExpenseStatusDetailsDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RejectedExpenseStatusDetailsDialog instance) {
    // A value is fetched on every call, so sharing between dialogs depends on how the provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RejectedExpenseStatusDetailsDialog instance,
      RejectedExpenseStatusDetailsContract.Presenter presenter) {
    // Direct field assignment requires the field to be visible within this package and set before
    // the dialog uses it.
    instance.presenter = presenter;
  }
}
