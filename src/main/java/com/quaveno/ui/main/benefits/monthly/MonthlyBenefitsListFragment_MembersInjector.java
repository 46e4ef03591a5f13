/*
 * Fills three fields of a MonthlyBenefitsListFragment. injectMembers resolves the presenter, the
 * intent resolver and the month Date from their providers and assigns each to the matching field.
 * Each static inject method writes one field directly, so a caller can also fill the fragment one
 * field at a time.
 */
package com.quaveno.ui.main.benefits.monthly;

import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import java.util.Date;

import javax.inject.Provider;

public final class MonthlyBenefitsListFragment_MembersInjector implements MembersInjector<MonthlyBenefitsListFragment> {
  private final Provider<MonthlyBenefitsListContract.Presenter> presenterProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  private final Provider<Date> monthProvider;

  public MonthlyBenefitsListFragment_MembersInjector(
      Provider<MonthlyBenefitsListContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider, Provider<Date> monthProvider) {
    this.presenterProvider = presenterProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.monthProvider = monthProvider;
  }

  public static MembersInjector<MonthlyBenefitsListFragment> create(
      Provider<MonthlyBenefitsListContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider, Provider<Date> monthProvider) {
    return new MonthlyBenefitsListFragment_MembersInjector(presenterProvider, intentResolverProvider, monthProvider);
  }

  @Override
  public void injectMembers(MonthlyBenefitsListFragment instance) {
    // The presenter is resolved and assigned first, then the intent resolver, then the month. If
    // one provider throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
    injectMonth(instance, monthProvider.get());
  }

  public static void injectPresenter(MonthlyBenefitsListFragment instance,
      MonthlyBenefitsListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIntentResolver(MonthlyBenefitsListFragment instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }

  /**
   * Stores the Date reference as given without copying it, so later changes to that same Date
   * object show up in the fragment's month field.
   */
  public static void injectMonth(MonthlyBenefitsListFragment instance, Date month) {
    instance.month = month;
  }
}
