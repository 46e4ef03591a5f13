/*
 * Produces the FolderContract.Presenter binding by passing a FolderPresenter to
 * FolderActivityModule.presenter, which lets the activity depend on the contract type instead of
 * the concrete class. The module instance is fixed at construction, and each get() resolves a
 * FolderPresenter and hands it to the module.
 */
package com.quaveno.ui.folder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FolderActivityModule_PresenterFactory implements Factory<FolderContract.Presenter> {
  private final FolderActivityModule module;

  private final Provider<FolderPresenter> presenterProvider;

  public FolderActivityModule_PresenterFactory(FolderActivityModule module,
      Provider<FolderPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FolderContract.Presenter get() {
    // The concrete presenter is resolved first, so all of FolderPresenter's own dependencies are
    // built before the module method runs.
    return presenter(module, presenterProvider.get());
  }

  public static FolderActivityModule_PresenterFactory create(FolderActivityModule module,
      Provider<FolderPresenter> presenterProvider) {
    return new FolderActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static FolderContract.Presenter presenter(FolderActivityModule instance,
      FolderPresenter presenter) {
    // Whatever the module returns is checked for null; a null result throws NullPointerException
    // rather than being injected into the activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
