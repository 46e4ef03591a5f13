/*
 * Fills the injectable fields of a StorageReceiptActivity. injectMembers takes one value from each
 * of the two providers and writes them into the activity's presenter and
 * createItemFromStorageIntentResolver fields through the static inject methods. Either static
 * method can also be called on its own to set just one field.
 */
package com.quaveno.ui.storage.storagereceipt;

import com.quaveno.ui.storage.additem.CreateItemFromStorageIntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageReceiptActivity_MembersInjector implements MembersInjector<StorageReceiptActivity> {
  private final Provider<StorageReceiptContract.Presenter> presenterProvider;

  private final Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider;

  public StorageReceiptActivity_MembersInjector(
      Provider<StorageReceiptContract.Presenter> presenterProvider,
      Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.createItemFromStorageIntentResolverProvider = createItemFromStorageIntentResolverProvider;
  }

  public static MembersInjector<StorageReceiptActivity> create(
      Provider<StorageReceiptContract.Presenter> presenterProvider,
      Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider) {
    return new StorageReceiptActivity_MembersInjector(presenterProvider, createItemFromStorageIntentResolverProvider);
  }

  @Override
  public void injectMembers(StorageReceiptActivity instance) {
    // The presenter is set before the intent resolver. Both are plain field writes, so the
    // activity should not read either field until injectMembers has returned.
    injectPresenter(instance, presenterProvider.get());
    injectCreateItemFromStorageIntentResolver(instance, createItemFromStorageIntentResolverProvider.get());
  }

  public static void injectPresenter(StorageReceiptActivity instance,
      StorageReceiptContract.Presenter presenter) {
    // The field is assigned directly, so the activity must keep it accessible from this package.
    // No null check is made on the value written.
    instance.presenter = presenter;
  }

  public static void injectCreateItemFromStorageIntentResolver(StorageReceiptActivity instance,
      CreateItemFromStorageIntentResolver createItemFromStorageIntentResolver) {
    instance.createItemFromStorageIntentResolver = createItemFromStorageIntentResolver;
  }
}
