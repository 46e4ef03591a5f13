/*
 * Fills four fields of a CustomAttributeListActivity: its presenter, mode, intent resolver and
 * navigation resolver. injectMembers pulls one value from each provider and passes it to a static
 * setter for that field. Those setters can also be called on their own to set a single field.
 * Because the setters assign the fields directly, those fields must be visible from this package.
 */
package com.quaveno.ui.customattributes.list;

import com.quaveno.data.models.Mode;
import com.quaveno.ui.customattributes.CustomAttributeNavigationResolver;
import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomAttributeListActivity_MembersInjector implements MembersInjector<CustomAttributeListActivity> {
  private final Provider<CustomAttributeListContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  private final Provider<CustomAttributeNavigationResolver> customAttributeNavigationResolverProvider;

  /**
   * Providers are only stored here, and none of them is called until injectMembers runs.
   */
  public CustomAttributeListActivity_MembersInjector(
      Provider<CustomAttributeListContract.Presenter> presenterProvider, Provider<Mode> modeProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<CustomAttributeNavigationResolver> customAttributeNavigationResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.customAttributeNavigationResolverProvider = customAttributeNavigationResolverProvider;
  }

  public static MembersInjector<CustomAttributeListActivity> create(
      Provider<CustomAttributeListContract.Presenter> presenterProvider, Provider<Mode> modeProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<CustomAttributeNavigationResolver> customAttributeNavigationResolverProvider) {
    return new CustomAttributeListActivity_MembersInjector(presenterProvider, modeProvider, intentResolverProvider, customAttributeNavigationResolverProvider);
  }

  @Override
  public void injectMembers(CustomAttributeListActivity instance) {
    // Each provider is called once per injection, in the order presenter, mode, intent resolver,
    // navigation resolver. If a provider throws, the fields after it are left unset.
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
    injectCustomAttributeNavigationResolver(instance, customAttributeNavigationResolverProvider.get());
  }

  public static void injectPresenter(CustomAttributeListActivity instance,
      CustomAttributeListContract.Presenter presenter) {
    // This is a direct assignment with no null check, so whatever the provider returned, null
    // included, is stored in the activity.
    instance.presenter = presenter;
  }

  public static void injectMode(CustomAttributeListActivity instance, Mode mode) {
    instance.mode = mode;
  }

  public static void injectIntentResolver(CustomAttributeListActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }

  public static void injectCustomAttributeNavigationResolver(CustomAttributeListActivity instance,
      CustomAttributeNavigationResolver customAttributeNavigationResolver) {
    instance.customAttributeNavigationResolver = customAttributeNavigationResolver;
  }
}
