/*
 * Supplies ExpenseSummaryContract.Presenter by taking an ExpenseSummaryPresenter from its provider
 * and having the module's expenseSummaryPresenter method return the contract Presenter for it.
 * get() does this on every call. The static method of the same name does it for values already
 * held. Dagger's checkNotNullFromProvides throws if the module returns null.
 */
package com.quaveno.ui.expensesummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpenseSummaryActivityModule_ExpenseSummaryPresenterFactory implements Factory<ExpenseSummaryContract.Presenter> {
  private final ExpenseSummaryActivityModule module;

  private final Provider<ExpenseSummaryPresenter> presenterProvider;

  public ExpenseSummaryActivityModule_ExpenseSummaryPresenterFactory(
      ExpenseSummaryActivityModule module, Provider<ExpenseSummaryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ExpenseSummaryContract.Presenter get() {
    // The module instance is reused across calls; only the presenter is fetched again each time.
    return expenseSummaryPresenter(module, presenterProvider.get());
  }

  public static ExpenseSummaryActivityModule_ExpenseSummaryPresenterFactory create(
      ExpenseSummaryActivityModule module, Provider<ExpenseSummaryPresenter> presenterProvider) {
    return new ExpenseSummaryActivityModule_ExpenseSummaryPresenterFactory(module, presenterProvider);
  }

  public static ExpenseSummaryContract.Presenter expenseSummaryPresenter(
      ExpenseSummaryActivityModule instance, ExpenseSummaryPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.expenseSummaryPresenter(presenter));
  }
}
