/*
 * Fills the intentResolver field of an existing TripDetailsActivity. injectMembers takes one
 * IntentResolver from the stored provider and passes it to the static injectIntentResolver, which
 * writes the field directly.
 */
package com.quaveno.ui.addtrip.tripdetails;

import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripDetailsActivity_MembersInjector implements MembersInjector<TripDetailsActivity> {
  private final Provider<IntentResolver> intentResolverProvider;

  public TripDetailsActivity_MembersInjector(Provider<IntentResolver> intentResolverProvider) {
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<TripDetailsActivity> create(
      Provider<IntentResolver> intentResolverProvider) {
    return new TripDetailsActivity_MembersInjector(intentResolverProvider);
  }

  @Override
  public void injectMembers(TripDetailsActivity instance) {
    // Each call asks the provider again, so whether activities share one resolver depends on how
    // that provider is scoped.
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  public static void injectIntentResolver(TripDetailsActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
