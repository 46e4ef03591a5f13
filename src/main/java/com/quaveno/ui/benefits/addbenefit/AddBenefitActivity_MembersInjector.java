/*
 * Fills the two intent-resolver fields of an AddBenefitActivity after it is created. injectMembers
 * fetches one value from each provider and hands it to a static setter that assigns the field
 * directly, so the fields must be visible from this package. The static setters also let other
 * generated code set a single field without building this injector.
 */
package com.quaveno.ui.benefits.addbenefit;

import com.quaveno.ui.storage.additem.CreateItemFromStorageIntentResolver;
import com.quaveno.utils.CreateItemIntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddBenefitActivity_MembersInjector implements MembersInjector<AddBenefitActivity> {
  private final Provider<CreateItemIntentResolver> createItemIntentResolverProvider;

  private final Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider;

  public AddBenefitActivity_MembersInjector(
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider) {
    this.createItemIntentResolverProvider = createItemIntentResolverProvider;
    this.createItemFromStorageIntentResolverProvider = createItemFromStorageIntentResolverProvider;
  }

  public static MembersInjector<AddBenefitActivity> create(
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider) {
    return new AddBenefitActivity_MembersInjector(createItemIntentResolverProvider, createItemFromStorageIntentResolverProvider);
  }

  // Each call asks both providers again. The plain resolver is fetched and assigned before the
  // storage one, so a failing second provider leaves only the first field set.
  @Override
  public void injectMembers(AddBenefitActivity instance) {
    injectCreateItemIntentResolver(instance, createItemIntentResolverProvider.get());
    injectCreateItemFromStorageIntentResolver(instance, createItemFromStorageIntentResolverProvider.get());
  }

  public static void injectCreateItemIntentResolver(AddBenefitActivity instance,
      CreateItemIntentResolver createItemIntentResolver) {
    // Overwrites any value already in the field, and a null argument is stored as is.
    instance.createItemIntentResolver = createItemIntentResolver;
  }

  public static void injectCreateItemFromStorageIntentResolver(AddBenefitActivity instance,
      CreateItemFromStorageIntentResolver createItemFromStorageIntentResolver) {
    instance.createItemFromStorageIntentResolver = createItemFromStorageIntentResolver;
  }
}
