/*
 * Builds CustomAttributeNavigationResolver objects for Dagger by taking a
 * CustomAttributesDataSource and an IntentResolver from two providers and passing them to the
 * resolver's constructor. The instance method get and the static newInstance share one
 * construction path. get supplies the values from the providers, and newInstance serves callers
 * that already hold both values.
 */
package com.quaveno.ui.customattributes;

import com.quaveno.data.CustomAttributesDataSource;
import com.quaveno.utils.IntentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomAttributeNavigationResolver_Factory implements Factory<CustomAttributeNavigationResolver> {
  private final Provider<CustomAttributesDataSource> customAttributesDataSourceProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  public CustomAttributeNavigationResolver_Factory(
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<IntentResolver> intentResolverProvider) {
    this.customAttributesDataSourceProvider = customAttributesDataSourceProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  @Override
  public CustomAttributeNavigationResolver get() {
    // Each call asks both providers again, data source first, and always builds a new resolver, so
    // any sharing of instances has to come from the providers themselves.
    return newInstance(customAttributesDataSourceProvider.get(), intentResolverProvider.get());
  }

  public static CustomAttributeNavigationResolver_Factory create(
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new CustomAttributeNavigationResolver_Factory(customAttributesDataSourceProvider, intentResolverProvider);
  }

  public static CustomAttributeNavigationResolver newInstance(
      CustomAttributesDataSource customAttributesDataSource, IntentResolver intentResolver) {
    return new CustomAttributeNavigationResolver(customAttributesDataSource, intentResolver);
  }
}
