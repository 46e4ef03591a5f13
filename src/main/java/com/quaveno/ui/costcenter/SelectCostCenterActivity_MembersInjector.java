/*
 * Sets the intentResolver field of a SelectCostCenterActivity from a provider. injectMembers
 * resolves one IntentResolver per call and writes it through the static injectIntentResolver.
 */
package com.quaveno.ui.costcenter;

import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCostCenterActivity_MembersInjector implements MembersInjector<SelectCostCenterActivity> {
  private final Provider<IntentResolver> intentResolverProvider;

  public SelectCostCenterActivity_MembersInjector(
      Provider<IntentResolver> intentResolverProvider) {
    this.intentResolverProvider = intentResolverProvider;
  }

  public static MembersInjector<SelectCostCenterActivity> create(
      Provider<IntentResolver> intentResolverProvider) {
    return new SelectCostCenterActivity_MembersInjector(intentResolverProvider);
  }

  @Override
  public void injectMembers(SelectCostCenterActivity instance) {
    injectIntentResolver(instance, intentResolverProvider.get());
  }

  public static void injectIntentResolver(SelectCostCenterActivity instance,
      IntentResolver intentResolver) {
    // This is a plain field assignment, so the field must be non-private, and it is filled only
    // after the activity object exists.
    instance.intentResolver = intentResolver;
  }
}
