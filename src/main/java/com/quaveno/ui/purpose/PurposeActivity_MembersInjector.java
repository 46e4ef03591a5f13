/*
 * Fills the presenter, mode and intentResolver fields of a PurposeActivity from three providers.
 * injectMembers takes one value from each provider and assigns it straight to the matching field.
 * The static inject methods let a component set a single field without building this injector.
 */
package com.quaveno.ui.purpose;

import com.quaveno.data.models.Mode;
import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurposeActivity_MembersInjector implements MembersInjector<PurposeActivity> {
  private final Provider<PurposeContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  public PurposeActivity_MembersInjector(Provider<PurposeContract.Presenter> presenterProvider,
      Provider<Mode> modeProvider, Provider<IntentResolver> intentResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<PurposeActivity> create(
      Provider<PurposeContract.Presenter> presenterProvider, Provider<Mode> modeProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new PurposeActivity_MembersInjector(presenterProvider, modeProvider, intentResolverProvider);
  }

  @Override
  public void injectMembers(PurposeActivity instance) {
    // The fields are assigned directly, so they stay unset until this runs, and activity code that
    // reads them must run after injection.
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  /**
   * The field receives only the contract type, so the activity sees whatever implementation the
   * component binds to PurposeContract.Presenter.
   */
  public static void injectPresenter(PurposeActivity instance,
      PurposeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMode(PurposeActivity instance, Mode mode) {
    instance.mode = mode;
  }

  public static void injectIntentResolver(PurposeActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
