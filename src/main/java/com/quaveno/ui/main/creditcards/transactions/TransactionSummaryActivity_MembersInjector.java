/*
 * Sets the IntentResolver field on a TransactionSummaryActivity instance, taking a value from the
 * held provider each time injectMembers runs. The static create method builds an injector around
 * that provider, and the static injectIntentResolver assigns a given resolver without going
 * through the provider.
 */
package com.quaveno.ui.main.creditcards.transactions;

import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionSummaryActivity_MembersInjector implements MembersInjector<TransactionSummaryActivity> {
  private final Provider<IntentResolver> intentResolverProvider;

  public TransactionSummaryActivity_MembersInjector(
      Provider<IntentResolver> intentResolverProvider) {
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<TransactionSummaryActivity> create(
      Provider<IntentResolver> intentResolverProvider) {
    return new TransactionSummaryActivity_MembersInjector(intentResolverProvider);
  }

  @Override
  public void injectMembers(TransactionSummaryActivity instance) {
    // Whatever the provider returns is written straight to the field, with no null check in
    // between.
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  public static void injectIntentResolver(TransactionSummaryActivity instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }
}
