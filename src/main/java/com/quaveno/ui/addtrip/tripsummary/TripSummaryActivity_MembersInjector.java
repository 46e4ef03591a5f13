/*
 * Fills the intentResolver field of an existing TripSummaryActivity. injectMembers takes one
 * IntentResolver from the stored provider and passes it to the static injectIntentResolver, which
 * writes the field directly.
 */
package com.quaveno.ui.addtrip.tripsummary;

import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripSummaryActivity_MembersInjector implements MembersInjector<TripSummaryActivity> {
  private final Provider<IntentResolver> intentResolverProvider;

  public TripSummaryActivity_MembersInjector(Provider<IntentResolver> intentResolverProvider) {
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<TripSummaryActivity> create(
      Provider<IntentResolver> intentResolverProvider) {
    return new TripSummaryActivity_MembersInjector(intentResolverProvider);
  }

  @Override
  public void injectMembers(TripSummaryActivity instance) {
    // Each call asks the provider again, so whether activities share one resolver depends on how
    // that provider is scoped.
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  public static void injectIntentResolver(TripSummaryActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
