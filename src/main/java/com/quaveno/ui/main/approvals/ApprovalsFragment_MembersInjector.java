/*
 * Sets the presenter and intentResolver fields of an ApprovalsFragment from two providers.
 * injectMembers gets one value from each provider per call and writes it through a static helper,
 * presenter first. The presenter provider yields the contract type, which is the type
 * ApprovalsFragmentModule_PresenterFactory produces.
 */
package com.quaveno.ui.main.approvals;

import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalsFragment_MembersInjector implements MembersInjector<ApprovalsFragment> {
  private final Provider<ApprovalsContract.Presenter> presenterProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  public ApprovalsFragment_MembersInjector(Provider<ApprovalsContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<ApprovalsFragment> create(
      Provider<ApprovalsContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new ApprovalsFragment_MembersInjector(presenterProvider, intentResolverProvider);
  }

  @Override
  public void injectMembers(ApprovalsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  public static void injectPresenter(ApprovalsFragment instance,
      ApprovalsContract.Presenter presenter) {
    // This is a direct field write from another class, so presenter cannot be private.
    instance.presenter = presenter;
  }

  public static void injectIntentResolver(ApprovalsFragment instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
