/*
 * Fills the presenter and intentResolver fields of a SettingsActivity from two providers.
 * injectMembers sets the presenter first and then the resolver, calling each provider once per
 * injection. The static inject methods each assign one field directly, so a caller can set a
 * single dependency without a provider.
 */
package com.quaveno.ui.main.settings;

import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsContract.Presenter> presenterProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  public SettingsActivity_MembersInjector(Provider<SettingsContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new SettingsActivity_MembersInjector(presenterProvider, intentResolverProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // If presenterProvider throws, neither field is set; if intentResolverProvider throws, the
    // presenter has already been assigned.
    injectPresenter(instance, presenterProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  public static void injectPresenter(SettingsActivity instance,
      SettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIntentResolver(SettingsActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
