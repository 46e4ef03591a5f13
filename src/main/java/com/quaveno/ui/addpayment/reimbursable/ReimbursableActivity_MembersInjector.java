/*
 * Fills a ReimbursableActivity's presenter, mode and intentResolver fields from three providers.
 * injectMembers reads each provider once and writes the fields in that order through the static
 * helpers, which can also be called singly. The fields are assigned directly from this package, so
 * they must not be private, and the activity sees null in them until injection has run.
 */
package com.quaveno.ui.addpayment.reimbursable;

import com.quaveno.data.models.Mode;
import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReimbursableActivity_MembersInjector implements MembersInjector<ReimbursableActivity> {
  private final Provider<ReimbursableContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  public ReimbursableActivity_MembersInjector(
      Provider<ReimbursableContract.Presenter> presenterProvider, Provider<Mode> modeProvider,
      Provider<IntentResolver> intentResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<ReimbursableActivity> create(
      Provider<ReimbursableContract.Presenter> presenterProvider, Provider<Mode> modeProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new ReimbursableActivity_MembersInjector(presenterProvider, modeProvider, intentResolverProvider);
  }

  @Override
  public void injectMembers(ReimbursableActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  public static void injectPresenter(ReimbursableActivity instance,
      ReimbursableContract.Presenter presenter) {
    // Any existing value is overwritten, so injecting twice replaces all three fields with fresh
    // provider results.
    instance.presenter = presenter;
  }

  public static void injectMode(ReimbursableActivity instance, Mode mode) {
    instance.mode = mode;
  }

  public static void injectIntentResolver(ReimbursableActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
