/*
 * Assigns a presenter to an existing ThreeMonthRuleActivity instead of constructing the activity.
 * injectMembers asks the provider for one presenter per call and writes it through
 * injectPresenter. injectPresenter sets the field directly, so that field must be visible from
 * this package.
 */
package com.quaveno.ui.addtrip.threemonthrule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThreeMonthRuleActivity_MembersInjector implements MembersInjector<ThreeMonthRuleActivity> {
  private final Provider<ThreeMonthRuleContract.Presenter> presenterProvider;

  public ThreeMonthRuleActivity_MembersInjector(
      Provider<ThreeMonthRuleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThreeMonthRuleActivity> create(
      Provider<ThreeMonthRuleContract.Presenter> presenterProvider) {
    return new ThreeMonthRuleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ThreeMonthRuleActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ThreeMonthRuleActivity instance,
      ThreeMonthRuleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
