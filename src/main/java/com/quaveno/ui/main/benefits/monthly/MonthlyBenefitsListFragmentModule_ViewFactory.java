/*
 * Supplies MonthlyBenefitsListContract.View to Dagger. It resolves the current Fragment from its
 * provider and hands it to the module's view method, repeating both steps on every get().
 */
package com.quaveno.ui.main.benefits.monthly;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MonthlyBenefitsListFragmentModule_ViewFactory implements Factory<MonthlyBenefitsListContract.View> {
  private final MonthlyBenefitsListFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public MonthlyBenefitsListFragmentModule_ViewFactory(MonthlyBenefitsListFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MonthlyBenefitsListContract.View get() {
    return view(module, fragmentProvider.get());
  }

  public static MonthlyBenefitsListFragmentModule_ViewFactory create(
      MonthlyBenefitsListFragmentModule module, Provider<Fragment> fragmentProvider) {
    return new MonthlyBenefitsListFragmentModule_ViewFactory(module, fragmentProvider);
  }

  /**
   * Static, so code that already has the module and fragment can apply the binding directly.
   * checkNotNullFromProvides turns a null view into an exception at this point.
   */
  public static MonthlyBenefitsListContract.View view(MonthlyBenefitsListFragmentModule instance,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.view(fragment));
  }
}
