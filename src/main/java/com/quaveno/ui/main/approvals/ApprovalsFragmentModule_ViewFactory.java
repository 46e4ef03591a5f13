/*
 * Binds ApprovalsContract.View by taking the current Fragment from its provider on each get() and
 * letting ApprovalsFragmentModule.view turn it into the view contract.
 */
package com.quaveno.ui.main.approvals;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovalsFragmentModule_ViewFactory implements Factory<ApprovalsContract.View> {
  private final ApprovalsFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public ApprovalsFragmentModule_ViewFactory(ApprovalsFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ApprovalsContract.View get() {
    return view(module, fragmentProvider.get());
  }

  public static ApprovalsFragmentModule_ViewFactory create(ApprovalsFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new ApprovalsFragmentModule_ViewFactory(module, fragmentProvider);
  }

  public static ApprovalsContract.View view(ApprovalsFragmentModule instance, Fragment fragment) {
    // A null from the module method throws here. ApprovalsPresenter_Factory takes this binding's
    // type as the view it passes to each presenter.
    return Preconditions.checkNotNullFromProvides(instance.view(fragment));
  }
}
