/*
 * Supplies the approvers view contract from the current Fragment. get pulls the fragment from its
 * provider, and the module's provideView turns it into the view, with a null result rejected.
 */
package com.quaveno.ui.expensestatusdetails.approvers;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApproversExpenseStatusDetailsModule_ProvideViewFactory implements Factory<ApproversExpenseStatusDetailsContract.View> {
  private final ApproversExpenseStatusDetailsModule module;

  private final Provider<Fragment> fragmentProvider;

  public ApproversExpenseStatusDetailsModule_ProvideViewFactory(
      ApproversExpenseStatusDetailsModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ApproversExpenseStatusDetailsContract.View get() {
    // The fragment is fetched on each get rather than when the factory is created.
    return provideView(module, fragmentProvider.get());
  }

  public static ApproversExpenseStatusDetailsModule_ProvideViewFactory create(
      ApproversExpenseStatusDetailsModule module, Provider<Fragment> fragmentProvider) {
    return new ApproversExpenseStatusDetailsModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static ApproversExpenseStatusDetailsContract.View provideView(
      ApproversExpenseStatusDetailsModule instance, Fragment fragment) {
    // Fails fast with a NullPointerException when the module returns null for the view.
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}
