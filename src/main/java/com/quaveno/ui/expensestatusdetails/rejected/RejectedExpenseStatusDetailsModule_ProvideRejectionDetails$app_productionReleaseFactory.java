/*
 * Supplies a RejectionDetails value that the module derives from the current Fragment. get takes
 * the fragment from its provider and passes it to the module's
 * provideRejectionDetails$app_productionRelease, whose non-null result becomes the binding.
 */
package com.quaveno.ui.expensestatusdetails.rejected;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RejectedExpenseStatusDetailsModule_ProvideRejectionDetails$app_productionReleaseFactory implements Factory<RejectionDetails> {
  private final RejectedExpenseStatusDetailsModule module;

  /**
   * Source of the host fragment, read only when get runs.
   */
  private final Provider<Fragment> fragmentProvider;

  public RejectedExpenseStatusDetailsModule_ProvideRejectionDetails$app_productionReleaseFactory(
      RejectedExpenseStatusDetailsModule module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public RejectionDetails get() {
    // The fragment is fetched on each get, so every call asks the module for the details again.
    return provideRejectionDetails$app_productionRelease(module, fragmentProvider.get());
  }

  public static RejectedExpenseStatusDetailsModule_ProvideRejectionDetails$app_productionReleaseFactory create(
      RejectedExpenseStatusDetailsModule module, Provider<Fragment> fragmentProvider) {
    return new RejectedExpenseStatusDetailsModule_ProvideRejectionDetails$app_productionReleaseFactory(module, fragmentProvider);
  }

  public static RejectionDetails provideRejectionDetails$app_productionRelease(
      RejectedExpenseStatusDetailsModule instance, Fragment fragment) {
    // Throws a NullPointerException if the module yields null, so a missing RejectionDetails fails
    // at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideRejectionDetails$app_productionRelease(fragment));
  }
}
