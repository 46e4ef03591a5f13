/*
 * Supplies a SettingsContract.Presenter by handing the SettingsPresenter from its provider to
 * SettingsFragmentModule.presenter, which chooses what to expose under the contract type. get()
 * resolves the presenter on each call, and the static presenter method rejects a null return from
 * the module.
 */
package com.quaveno.ui.main.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_PresenterFactory implements Factory<SettingsContract.Presenter> {
  private final SettingsFragmentModule module;

  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragmentModule_PresenterFactory(SettingsFragmentModule module,
      Provider<SettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingsContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static SettingsFragmentModule_PresenterFactory create(SettingsFragmentModule module,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragmentModule_PresenterFactory(module, presenterProvider);
  }

  public static SettingsContract.Presenter presenter(SettingsFragmentModule instance,
      SettingsPresenter presenter) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
