/*
 * Fills the intent resolver and navigation resolver fields of a
 * CustomAttributeMultiSelectActivity. injectMembers takes one value from each provider, intent
 * resolver first, and writes it through a static setter that assigns the field directly, so both
 * fields must be visible from this package. Unlike the list activity's injector, it sets no
 * presenter or mode.
 */
package com.quaveno.ui.customattributes.multiselect;

import com.quaveno.ui.customattributes.CustomAttributeNavigationResolver;
import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomAttributeMultiSelectActivity_MembersInjector implements MembersInjector<CustomAttributeMultiSelectActivity> {
  private final Provider<IntentResolver> intentResolverProvider;

  private final Provider<CustomAttributeNavigationResolver> customAttributeNavigationResolverProvider;

  public CustomAttributeMultiSelectActivity_MembersInjector(
      Provider<IntentResolver> intentResolverProvider,
      Provider<CustomAttributeNavigationResolver> customAttributeNavigationResolverProvider) {
    this.intentResolverProvider = intentResolverProvider;
    this.customAttributeNavigationResolverProvider = customAttributeNavigationResolverProvider;
  }

  public static MembersInjector<CustomAttributeMultiSelectActivity> create(
      Provider<IntentResolver> intentResolverProvider,
      Provider<CustomAttributeNavigationResolver> customAttributeNavigationResolverProvider) {
    return new CustomAttributeMultiSelectActivity_MembersInjector(intentResolverProvider, customAttributeNavigationResolverProvider);
  }

  @Override
  public void injectMembers(CustomAttributeMultiSelectActivity instance) {
    // If this provider throws, injection stops before the navigation resolver is set, and that
    // field keeps its default value.
    injectIntentResolver(instance, intentResolverProvider.get());
    injectCustomAttributeNavigationResolver(instance, customAttributeNavigationResolverProvider.get());
  }

  public static void injectIntentResolver(CustomAttributeMultiSelectActivity instance,
      IntentResolver intentResolver) {
    // The value is stored exactly as given, null included, with no check.
    instance.intentResolver = intentResolver;
  }

  public static void injectCustomAttributeNavigationResolver(
      CustomAttributeMultiSelectActivity instance,
      CustomAttributeNavigationResolver customAttributeNavigationResolver) {
    instance.customAttributeNavigationResolver = customAttributeNavigationResolver;
  }
}
