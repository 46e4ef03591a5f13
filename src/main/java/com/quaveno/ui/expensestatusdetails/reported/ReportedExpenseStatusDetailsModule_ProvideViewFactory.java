/*
 * Supplies the Contract.View for the reported-expense status dialog by fetching a Fragment from
 * its provider and passing it to the module's provideView method. get() repeats this on every
 * call. The static provideView does the same with a fragment already in hand. Dagger's
 * checkNotNullFromProvides turns a null result from the module into an exception rather than an
 * injected null.
 */
package com.quaveno.ui.expensestatusdetails.reported;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportedExpenseStatusDetailsModule_ProvideViewFactory implements Factory<ReportedExpenseStatusDetailsContract.View> {
  private final ReportedExpenseStatusDetailsModule module;

  private final Provider<Fragment> fragmentProvider;

  public ReportedExpenseStatusDetailsModule_ProvideViewFactory(
      ReportedExpenseStatusDetailsModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ReportedExpenseStatusDetailsContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static ReportedExpenseStatusDetailsModule_ProvideViewFactory create(
      ReportedExpenseStatusDetailsModule module, Provider<Fragment> fragmentProvider) {
    return new ReportedExpenseStatusDetailsModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static ReportedExpenseStatusDetailsContract.View provideView(
      ReportedExpenseStatusDetailsModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}
