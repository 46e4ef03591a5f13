/*
 * Supplies the StorageReceiptContract.Presenter binding by asking the module to turn a concrete
 * StorageReceiptPresenter into the contract type. get() pulls a StorageReceiptPresenter from its
 * provider on every call and hands it to the module's providePresenter method.
 */
package com.quaveno.ui.storage.storagereceipt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageReceiptModule_ProvidePresenterFactory implements Factory<StorageReceiptContract.Presenter> {
  private final StorageReceiptModule module;

  private final Provider<StorageReceiptPresenter> presenterProvider;

  public StorageReceiptModule_ProvidePresenterFactory(StorageReceiptModule module,
      Provider<StorageReceiptPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public StorageReceiptContract.Presenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static StorageReceiptModule_ProvidePresenterFactory create(StorageReceiptModule module,
      Provider<StorageReceiptPresenter> presenterProvider) {
    return new StorageReceiptModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static StorageReceiptContract.Presenter providePresenter(StorageReceiptModule instance,
      StorageReceiptPresenter presenter) {
    // If the module method returns null, checkNotNullFromProvides throws, so the null is never
    // passed on to whoever asked for the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }
}
