/*
 * Supplies the rejected view contract by handing the Fragment from its provider to the module's
 * provideView and rejecting a null result.
 */
package com.quaveno.ui.expensestatusdetails.rejected;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RejectedExpenseStatusDetailsModule_ProvideViewFactory implements Factory<RejectedExpenseStatusDetailsContract.View> {
  private final RejectedExpenseStatusDetailsModule module;

  private final Provider<Fragment> fragmentProvider;

  public RejectedExpenseStatusDetailsModule_ProvideViewFactory(
      RejectedExpenseStatusDetailsModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RejectedExpenseStatusDetailsContract.View get() {
    // The fragment is resolved on each get, not when the factory is created.
    return provideView(module, fragmentProvider.get());
  }

  public static RejectedExpenseStatusDetailsModule_ProvideViewFactory create(
      RejectedExpenseStatusDetailsModule module, Provider<Fragment> fragmentProvider) {
    return new RejectedExpenseStatusDetailsModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static RejectedExpenseStatusDetailsContract.View provideView(
      RejectedExpenseStatusDetailsModule instance, Fragment fragment) {
    // checkNotNullFromProvides turns a null view from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}
