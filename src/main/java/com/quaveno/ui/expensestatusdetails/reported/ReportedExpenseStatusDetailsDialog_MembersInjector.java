/*
 * Fills the presenter field of a ReportedExpenseStatusDetailsDialog from a Provider kept since
 * construction. injectMembers asks that provider for a presenter on each call and passes it to the
 * static injectPresenter. injectPresenter writes the field directly, so the dialog's presenter
 * field must be visible from this package.
 */
package com.quaveno.ui.expensestatusdetails.reported;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportedExpenseStatusDetailsDialog_MembersInjector implements MembersInjector<ReportedExpenseStatusDetailsDialog> {
  private final Provider<ReportedExpenseStatusDetailsContract.Presenter> presenterProvider;

  public ReportedExpenseStatusDetailsDialog_MembersInjector(
      Provider<ReportedExpenseStatusDetailsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportedExpenseStatusDetailsDialog> create(
      Provider<ReportedExpenseStatusDetailsContract.Presenter> presenterProvider) {
    return new ReportedExpenseStatusDetailsDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportedExpenseStatusDetailsDialog instance) {
    // Whether each injection gets a new presenter or a shared one depends only on the provider
    // passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReportedExpenseStatusDetailsDialog instance,
      ReportedExpenseStatusDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
