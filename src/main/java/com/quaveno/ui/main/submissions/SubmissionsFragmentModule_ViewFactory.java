/*
 * Supplies the submissions screen's view contract by passing the Fragment from its provider to the
 * module's view method. A fresh fragment lookup happens on every get call.
 */
package com.quaveno.ui.main.submissions;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmissionsFragmentModule_ViewFactory implements Factory<SubmissionsContract.View> {
  private final SubmissionsFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public SubmissionsFragmentModule_ViewFactory(SubmissionsFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SubmissionsContract.View get() {
    return view(module, fragmentProvider.get());
  }

  public static SubmissionsFragmentModule_ViewFactory create(SubmissionsFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new SubmissionsFragmentModule_ViewFactory(module, fragmentProvider);
  }

  public static SubmissionsContract.View view(SubmissionsFragmentModule instance,
      Fragment fragment) {
    // If the module's view method returns null, this throws a NullPointerException rather than
    // handing out a null view.
    return Preconditions.checkNotNullFromProvides(instance.view(fragment));
  }
}
