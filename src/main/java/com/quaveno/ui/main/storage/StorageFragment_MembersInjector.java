/*
 * Fills a StorageFragment's presenter, item-creation intent resolver and receipts upload
 * coordinator by writing directly to its fields. injectMembers pulls one value from each provider
 * and passes it to a static setter. Each setter can also be called on its own to set a single
 * field. Because another class assigns the fields, they cannot be private.
 */
package com.quaveno.ui.main.storage;

import com.quaveno.ui.receiptsuploader.ReceiptsUploadCoordinator;
import com.quaveno.ui.storage.additem.CreateItemFromStorageIntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorageFragment_MembersInjector implements MembersInjector<StorageFragment> {
  private final Provider<StorageContract.Presenter> presenterProvider;

  private final Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider;

  private final Provider<ReceiptsUploadCoordinator> receiptsUploadCoordinatorProvider;

  /**
   * The providers are only stored here; none is called until injectMembers runs.
   */
  public StorageFragment_MembersInjector(
      Provider<StorageContract.Presenter> presenterProvider,
      Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider,
      Provider<ReceiptsUploadCoordinator> receiptsUploadCoordinatorProvider) {
    this.presenterProvider = presenterProvider;
    this.createItemFromStorageIntentResolverProvider = createItemFromStorageIntentResolverProvider;
    this.receiptsUploadCoordinatorProvider = receiptsUploadCoordinatorProvider;
  }

  /**
   * Returns the injector as a MembersInjector, so callers see only injectMembers.
   */
  public static MembersInjector<StorageFragment> create(
      Provider<StorageContract.Presenter> presenterProvider,
      Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider,
      Provider<ReceiptsUploadCoordinator> receiptsUploadCoordinatorProvider) {
    return new StorageFragment_MembersInjector(presenterProvider,
        createItemFromStorageIntentResolverProvider, receiptsUploadCoordinatorProvider);
  }

  @Override
  public void injectMembers(StorageFragment instance) {
    // Fields are set in the order presenter, intent resolver, coordinator. If a provider throws,
    // the fields before it are already set and the ones after it stay untouched.
    injectPresenter(instance, presenterProvider.get());
    injectCreateItemFromStorageIntentResolver(instance, createItemFromStorageIntentResolverProvider.get());
    injectReceiptsUploadCoordinator(instance, receiptsUploadCoordinatorProvider.get());
  }

  public static void injectPresenter(StorageFragment instance,
      StorageContract.Presenter presenter) {
    // Overwrites any earlier value without a check, so injecting twice replaces the presenter with
    // the provider's latest result.
    instance.presenter = presenter;
  }

  public static void injectCreateItemFromStorageIntentResolver(StorageFragment instance,
      CreateItemFromStorageIntentResolver createItemFromStorageIntentResolver) {
    instance.createItemFromStorageIntentResolver = createItemFromStorageIntentResolver;
  }

  public static void injectReceiptsUploadCoordinator(StorageFragment instance,
      ReceiptsUploadCoordinator receiptsUploadCoordinator) {
    instance.receiptsUploadCoordinator = receiptsUploadCoordinator;
  }
}
