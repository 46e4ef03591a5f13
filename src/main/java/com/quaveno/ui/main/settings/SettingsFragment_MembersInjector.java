/*
 * Sets a SettingsFragment's presenter and intentResolver fields from two providers. injectMembers
 * reads the presenter provider before the intent-resolver provider and assigns each value through
 * a static setter. The setters write the fields directly and can be called alone.
 */
package com.quaveno.ui.main.settings;

import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsContract.Presenter> presenterProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  public SettingsFragment_MembersInjector(Provider<SettingsContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<SettingsContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new SettingsFragment_MembersInjector(presenterProvider, intentResolverProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null.
   */
  public static void injectPresenter(SettingsFragment instance,
      SettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Works like injectPresenter: it stores the given reference directly, with no copy and no check.
   */
  public static void injectIntentResolver(SettingsFragment instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
