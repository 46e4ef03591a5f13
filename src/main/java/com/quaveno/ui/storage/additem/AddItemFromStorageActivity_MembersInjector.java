/*
 * Fills the intent-resolver field of an AddItemFromStorageActivity from a Dagger Provider. The
 * provider is stored at construction. injectMembers asks it for a resolver and hands that to the
 * static setter. Code that already has a resolver, such as a test, can call the setter directly.
 */
package com.quaveno.ui.storage.additem;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddItemFromStorageActivity_MembersInjector implements MembersInjector<AddItemFromStorageActivity> {
  private final Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider;

  public AddItemFromStorageActivity_MembersInjector(
      Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider) {
    this.createItemFromStorageIntentResolverProvider = createItemFromStorageIntentResolverProvider;
  }

  public static MembersInjector<AddItemFromStorageActivity> create(
      Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider) {
    return new AddItemFromStorageActivity_MembersInjector(createItemFromStorageIntentResolverProvider);
  }

  @Override
  public void injectMembers(AddItemFromStorageActivity instance) {
    // get() runs on every injection, so a re-injected activity may receive a different resolver
    // unless the provider is scoped.
    injectCreateItemFromStorageIntentResolver(instance, createItemFromStorageIntentResolverProvider.get());
  }

  public static void injectCreateItemFromStorageIntentResolver(
      AddItemFromStorageActivity instance,
      CreateItemFromStorageIntentResolver createItemFromStorageIntentResolver) {
    // The field is written with no null check. It must be accessible from this package.
    instance.createItemFromStorageIntentResolver = createItemFromStorageIntentResolver;
  }
}
