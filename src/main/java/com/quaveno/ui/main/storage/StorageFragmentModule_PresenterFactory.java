/*
 * Supplies the storage screen's presenter contract by taking a StoragePresenter from its provider
 * and passing it through the module's presenter method. The module and the provider are stored
 * once, and every get call asks the provider again, so instance reuse depends on that provider.
 */
package com.quaveno.ui.main.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageFragmentModule_PresenterFactory implements Factory<StorageContract.Presenter> {
  private final StorageFragmentModule module;

  private final Provider<StoragePresenter> presenterProvider;

  public StorageFragmentModule_PresenterFactory(StorageFragmentModule module,
      Provider<StoragePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StorageContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static StorageFragmentModule_PresenterFactory create(StorageFragmentModule module,
      Provider<StoragePresenter> presenterProvider) {
    return new StorageFragmentModule_PresenterFactory(module, presenterProvider);
  }

  public static StorageContract.Presenter presenter(StorageFragmentModule instance,
      StoragePresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
