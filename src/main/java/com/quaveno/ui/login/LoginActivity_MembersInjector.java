/*
 * Fills the injected fields of a LoginActivity. injectMembers draws one presenter and one
 * IntentResolver from their providers and assigns them directly to the activity's presenter and
 * intentResolver fields. Because this class writes those fields itself, they must not be private.
 * Neither value is null-checked.
 */
package com.quaveno.ui.login;

import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginContract.Presenter> presenterProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  public LoginActivity_MembersInjector(Provider<LoginContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new LoginActivity_MembersInjector(presenterProvider, intentResolverProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The presenter is assigned before the IntentResolver, and each provider's get runs once per
    // injectMembers call.
    injectPresenter(instance, presenterProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  /**
   * The static setters let a caller inject one field without building this injector. Each one
   * overwrites any value already in the field.
   */
  public static void injectPresenter(LoginActivity instance, LoginContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIntentResolver(LoginActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
