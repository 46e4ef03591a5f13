/*
 * Produces the settings screen's SettingsContract.Presenter by passing a SettingsPresenter from
 * its provider to the module's presenter method. get fetches that presenter on every call, and the
 * static presenter method runs the module method and rejects a null result through Preconditions.
 */
package com.quaveno.ui.main.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_PresenterFactory implements Factory<SettingsContract.Presenter> {
  private final SettingsActivityModule module;

  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsActivityModule_PresenterFactory(SettingsActivityModule module,
      Provider<SettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingsContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static SettingsActivityModule_PresenterFactory create(SettingsActivityModule module,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static SettingsContract.Presenter presenter(SettingsActivityModule instance,
      SettingsPresenter presenter) {
    // If instance.presenter returns null, checkNotNullFromProvides throws instead of returning, so
    // callers never receive a null presenter from this factory.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
