/*
 * Supplies the dialog's contract Presenter by taking a concrete
 * ReportedExpenseStatusDetailsPresenter from its provider and passing it through the module's
 * providePresenter method. get() does this on every call. The static providePresenter does the
 * same step with values the caller already holds. If the module returns null, Dagger's
 * checkNotNullFromProvides throws instead of handing the null on.
 */
package com.quaveno.ui.expensestatusdetails.reported;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportedExpenseStatusDetailsModule_ProvidePresenterFactory implements Factory<ReportedExpenseStatusDetailsContract.Presenter> {
  private final ReportedExpenseStatusDetailsModule module;

  private final Provider<ReportedExpenseStatusDetailsPresenter> presenterProvider;

  public ReportedExpenseStatusDetailsModule_ProvidePresenterFactory(
      ReportedExpenseStatusDetailsModule module,
      Provider<ReportedExpenseStatusDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReportedExpenseStatusDetailsContract.Presenter get() {
    // The module and presenter provider are fixed at construction; only the presenter is fetched
    // again on each call.
    return providePresenter(module, presenterProvider.get());
  }

  public static ReportedExpenseStatusDetailsModule_ProvidePresenterFactory create(
      ReportedExpenseStatusDetailsModule module,
      Provider<ReportedExpenseStatusDetailsPresenter> presenterProvider) {
    return new ReportedExpenseStatusDetailsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ReportedExpenseStatusDetailsContract.Presenter providePresenter(
      ReportedExpenseStatusDetailsModule instance,
      ReportedExpenseStatusDetailsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
