/*
 * Supplies the rejected presenter contract. get fetches a concrete
 * RejectedExpenseStatusDetailsPresenter, and the module's providePresenter maps it to the contract
 * type, with a null result turned into an exception.
 */
package com.quaveno.ui.expensestatusdetails.rejected;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RejectedExpenseStatusDetailsModule_ProvidePresenterFactory implements Factory<RejectedExpenseStatusDetailsContract.Presenter> {
  private final RejectedExpenseStatusDetailsModule module;

  private final Provider<RejectedExpenseStatusDetailsPresenter> presenterProvider;

  public RejectedExpenseStatusDetailsModule_ProvidePresenterFactory(
      RejectedExpenseStatusDetailsModule module,
      Provider<RejectedExpenseStatusDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RejectedExpenseStatusDetailsContract.Presenter get() {
    // The concrete presenter is requested on every get, before the module method runs.
    return providePresenter(module, presenterProvider.get());
  }

  public static RejectedExpenseStatusDetailsModule_ProvidePresenterFactory create(
      RejectedExpenseStatusDetailsModule module,
      Provider<RejectedExpenseStatusDetailsPresenter> presenterProvider) {
    return new RejectedExpenseStatusDetailsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static RejectedExpenseStatusDetailsContract.Presenter providePresenter(
      RejectedExpenseStatusDetailsModule instance,
      RejectedExpenseStatusDetailsPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
