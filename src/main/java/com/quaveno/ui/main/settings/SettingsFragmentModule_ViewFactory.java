/*
 * Supplies the SettingsContract.View by passing the Fragment from its provider to
 * SettingsFragmentModule.view, which decides how the fragment is exposed as the contract type.
 * Each get() asks the module again.
 */
package com.quaveno.ui.main.settings;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ViewFactory implements Factory<SettingsContract.View> {
  private final SettingsFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public SettingsFragmentModule_ViewFactory(SettingsFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SettingsContract.View get() {
    return view(module, fragmentProvider.get());
  }

  public static SettingsFragmentModule_ViewFactory create(SettingsFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new SettingsFragmentModule_ViewFactory(module, fragmentProvider);
  }

  public static SettingsContract.View view(SettingsFragmentModule instance, Fragment fragment) {
    // Throws a NullPointerException if the module returns null, so no null view enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.view(fragment));
  }
}
