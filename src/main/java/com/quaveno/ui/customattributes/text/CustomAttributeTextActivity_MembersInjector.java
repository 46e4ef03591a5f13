/*
 * Fills four fields of a CustomAttributeTextActivity: its presenter, mode, intent resolver and
 * navigation resolver. injectMembers pulls one value from each provider and hands it to a static
 * per-field setter, which writes straight to the activity's field, so those fields must be
 * reachable from this package. The static setters can also be called alone to set a single field.
 */
package com.quaveno.ui.customattributes.text;

import com.quaveno.data.models.Mode;
import com.quaveno.ui.customattributes.CustomAttributeNavigationResolver;
import com.quaveno.ui.customattributes.text.CustomAttributeTextContract.Presenter;
import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomAttributeTextActivity_MembersInjector implements MembersInjector<CustomAttributeTextActivity> {
  private final Provider<Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  private final Provider<CustomAttributeNavigationResolver> customAttributeNavigationResolverProvider;

  public CustomAttributeTextActivity_MembersInjector(Provider<Presenter> presenterProvider,
      Provider<Mode> modeProvider, Provider<IntentResolver> intentResolverProvider,
      Provider<CustomAttributeNavigationResolver> customAttributeNavigationResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.customAttributeNavigationResolverProvider = customAttributeNavigationResolverProvider;
  }

  /**
   * create only wraps the four providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<CustomAttributeTextActivity> create(
      Provider<Presenter> presenterProvider, Provider<Mode> modeProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<CustomAttributeNavigationResolver> customAttributeNavigationResolverProvider) {
    return new CustomAttributeTextActivity_MembersInjector(presenterProvider, modeProvider, intentResolverProvider, customAttributeNavigationResolverProvider);
  }

  @Override
  public void injectMembers(CustomAttributeTextActivity instance) {
    // Each call to injectMembers asks every provider again, so whether the activity receives a
    // fresh or a shared object depends on how each provider is scoped. Fields are always set in
    // this fixed order: presenter, mode, intent resolver, navigation resolver.
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
    injectCustomAttributeNavigationResolver(instance, customAttributeNavigationResolverProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null presenter from the caller is stored as is.
   */
  public static void injectPresenter(CustomAttributeTextActivity instance, Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMode(CustomAttributeTextActivity instance, Mode mode) {
    instance.mode = mode;
  }

  public static void injectIntentResolver(CustomAttributeTextActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }

  public static void injectCustomAttributeNavigationResolver(
      CustomAttributeTextActivity instance,
      CustomAttributeNavigationResolver customAttributeNavigationResolver) {
    instance.customAttributeNavigationResolver = customAttributeNavigationResolver;
  }
}
