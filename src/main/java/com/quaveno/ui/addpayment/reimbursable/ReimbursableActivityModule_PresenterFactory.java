/*
 * Supplies a ReimbursableContract.Presenter by taking a ReimbursablePresenter from its provider
 * and passing it through the module's presenter method. Callers therefore receive whatever
 * contract implementation that module method returns, not necessarily the concrete presenter
 * itself.
 */
package com.quaveno.ui.addpayment.reimbursable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReimbursableActivityModule_PresenterFactory implements Factory<ReimbursableContract.Presenter> {
  private final ReimbursableActivityModule module;

  private final Provider<ReimbursablePresenter> presenterProvider;

  public ReimbursableActivityModule_PresenterFactory(ReimbursableActivityModule module,
      Provider<ReimbursablePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReimbursableContract.Presenter get() {
    // The provider is read again on every call, so whether callers share one presenter depends
    // only on that provider.
    return presenter(module, presenterProvider.get());
  }

  public static ReimbursableActivityModule_PresenterFactory create(ReimbursableActivityModule module,
      Provider<ReimbursablePresenter> presenterProvider) {
    return new ReimbursableActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static ReimbursableContract.Presenter presenter(ReimbursableActivityModule instance,
      ReimbursablePresenter presenter) {
    // A null from the module's method throws here instead of reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
