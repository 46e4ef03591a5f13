/*
 * Fills the injected field of a BenefitsFragment. injectMembers asks the presenter provider for a
 * value on each call and stores it directly in the fragment's presenter field.
 */
package com.quaveno.ui.main.benefits;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BenefitsFragment_MembersInjector implements MembersInjector<BenefitsFragment> {
  private final Provider<BenefitsContract.Presenter> presenterProvider;

  public BenefitsFragment_MembersInjector(
      Provider<BenefitsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BenefitsFragment> create(
      Provider<BenefitsContract.Presenter> presenterProvider) {
    return new BenefitsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BenefitsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter can be assigned without an injector instance; it writes the field
   * directly, which needs the field to be visible within this package.
   */
  public static void injectPresenter(BenefitsFragment instance,
      BenefitsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
