/*
 * Supplies BenefitsContract.View to Dagger. It takes the current Fragment from its provider and
 * returns whatever the module's view method builds from that fragment, resolving the fragment
 * again on every get().
 */
package com.quaveno.ui.main.benefits;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenefitsFragmentModule_ViewFactory implements Factory<BenefitsContract.View> {
  private final BenefitsFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public BenefitsFragmentModule_ViewFactory(BenefitsFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BenefitsContract.View get() {
    return view(module, fragmentProvider.get());
  }

  public static BenefitsFragmentModule_ViewFactory create(BenefitsFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new BenefitsFragmentModule_ViewFactory(module, fragmentProvider);
  }

  public static BenefitsContract.View view(BenefitsFragmentModule instance, Fragment fragment) {
    // A null from the module's view method becomes an immediate exception here rather than a null
    // view reaching whoever asked for it.
    return Preconditions.checkNotNullFromProvides(instance.view(fragment));
  }
}
