/*
 * Binds ApprovalsContract.Presenter by asking its provider for an ApprovalsPresenter on each
 * get(). It passes that presenter to ApprovalsFragmentModule.presenter, which returns it as the
 * contract type. The result is null-checked, so a module method returning null fails here with an
 * exception rather than later, where the presenter is used.
 */
package com.quaveno.ui.main.approvals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovalsFragmentModule_PresenterFactory implements Factory<ApprovalsContract.Presenter> {
  private final ApprovalsFragmentModule module;

  private final Provider<ApprovalsPresenter> presenterProvider;

  public ApprovalsFragmentModule_PresenterFactory(ApprovalsFragmentModule module,
      Provider<ApprovalsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ApprovalsContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static ApprovalsFragmentModule_PresenterFactory create(ApprovalsFragmentModule module,
      Provider<ApprovalsPresenter> presenterProvider) {
    return new ApprovalsFragmentModule_PresenterFactory(module, presenterProvider);
  }

  public static ApprovalsContract.Presenter presenter(ApprovalsFragmentModule instance,
      ApprovalsPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
