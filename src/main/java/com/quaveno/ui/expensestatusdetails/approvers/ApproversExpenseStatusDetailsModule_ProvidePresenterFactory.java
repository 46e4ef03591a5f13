/*
 * Supplies the approvers presenter contract by taking a concrete presenter from its provider and
 * passing it through the module's providePresenter method. get uses the stored module, while the
 * static providePresenter lets callers apply the same module logic to an instance they already
 * hold.
 */
package com.quaveno.ui.expensestatusdetails.approvers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApproversExpenseStatusDetailsModule_ProvidePresenterFactory implements Factory<ApproversExpenseStatusDetailsContract.Presenter> {
  private final ApproversExpenseStatusDetailsModule module;

  private final Provider<ApproversExpenseStatusDetailsPresenter> presenterProvider;

  public ApproversExpenseStatusDetailsModule_ProvidePresenterFactory(
      ApproversExpenseStatusDetailsModule module,
      Provider<ApproversExpenseStatusDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ApproversExpenseStatusDetailsContract.Presenter get() {
    // A concrete presenter is requested on every get, before the module decides which contract
    // object to return.
    return providePresenter(module, presenterProvider.get());
  }

  public static ApproversExpenseStatusDetailsModule_ProvidePresenterFactory create(
      ApproversExpenseStatusDetailsModule module,
      Provider<ApproversExpenseStatusDetailsPresenter> presenterProvider) {
    return new ApproversExpenseStatusDetailsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ApproversExpenseStatusDetailsContract.Presenter providePresenter(
      ApproversExpenseStatusDetailsModule instance,
      ApproversExpenseStatusDetailsPresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter fails at provision.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
