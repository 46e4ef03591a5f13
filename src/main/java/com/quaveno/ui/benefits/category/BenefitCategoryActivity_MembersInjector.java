/*
 * Injects three fields of a BenefitCategoryActivity from providers: the inherited userManager and
 * two intent resolvers. create only stores the providers. injectMembers fetches one value from
 * each provider and writes it through a static setter. The base-class field goes through
 * BaseActivity_MembersInjector's shared setter, and the two resolvers go through this class's own
 * setters. Each setter assigns the field directly, so those fields must stay visible to this
 * package.
 */
package com.quaveno.ui.benefits.category;

import com.quaveno.data.UserManager;
import com.quaveno.ui.base.BaseActivity_MembersInjector;
import com.quaveno.ui.storage.additem.CreateItemFromStorageIntentResolver;
import com.quaveno.utils.CreateItemIntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitCategoryActivity_MembersInjector implements MembersInjector<BenefitCategoryActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CreateItemIntentResolver> createItemIntentResolverProvider;

  private final Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider;

  public BenefitCategoryActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider) {
    this.userManagerProvider = userManagerProvider;
    this.createItemIntentResolverProvider = createItemIntentResolverProvider;
    this.createItemFromStorageIntentResolverProvider = createItemFromStorageIntentResolverProvider;
  }

  public static MembersInjector<BenefitCategoryActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<CreateItemFromStorageIntentResolver> createItemFromStorageIntentResolverProvider) {
    return new BenefitCategoryActivity_MembersInjector(userManagerProvider, createItemIntentResolverProvider, createItemFromStorageIntentResolverProvider);
  }

  @Override
  public void injectMembers(BenefitCategoryActivity instance) {
    // Sets the base-class field first, using the parent injector's helper rather than repeating
    // its assignment here.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // Each value is fetched just before it is assigned, so a provider that throws leaves every
    // later field unset.
    injectCreateItemIntentResolver(instance, createItemIntentResolverProvider.get());
    injectCreateItemFromStorageIntentResolver(instance, createItemFromStorageIntentResolverProvider.get());
  }

  // Public and static, so a field can be set without building a full injector.
  public static void injectCreateItemIntentResolver(BenefitCategoryActivity instance,
      CreateItemIntentResolver createItemIntentResolver) {
    instance.createItemIntentResolver = createItemIntentResolver;
  }

  public static void injectCreateItemFromStorageIntentResolver(BenefitCategoryActivity instance,
      CreateItemFromStorageIntentResolver createItemFromStorageIntentResolver) {
    instance.createItemFromStorageIntentResolver = createItemFromStorageIntentResolver;
  }
}
