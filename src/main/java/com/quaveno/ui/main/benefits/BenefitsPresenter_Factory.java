/*
 * Builds BenefitsPresenter instances for Dagger from three providers: the benefit data source, the
 * user manager and the view. get() resolves each provider in that order and passes the results to
 * the presenter constructor, so every call makes a new presenter object. Whether those presenters
 * share a data source, user manager or view depends on how those providers behave.
 */
package com.quaveno.ui.main.benefits;

import com.quaveno.data.BenefitDataSource;
import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitsPresenter_Factory implements Factory<BenefitsPresenter> {
  private final Provider<BenefitDataSource> benefitDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BenefitsContract.View> viewProvider;

  public BenefitsPresenter_Factory(Provider<BenefitDataSource> benefitDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<BenefitsContract.View> viewProvider) {
    this.benefitDataSourceProvider = benefitDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BenefitsPresenter get() {
    return newInstance(benefitDataSourceProvider.get(), userManagerProvider.get(), viewProvider.get());
  }

  public static BenefitsPresenter_Factory create(
      Provider<BenefitDataSource> benefitDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<BenefitsContract.View> viewProvider) {
    return new BenefitsPresenter_Factory(benefitDataSourceProvider, userManagerProvider, viewProvider);
  }

  /**
   * Takes values that are already resolved and passes them in the presenter constructor's order.
   * create wires the providers, while this method serves callers that already hold the three
   * objects.
   */
  public static BenefitsPresenter newInstance(BenefitDataSource benefitDataSource,
      UserManager userManager, BenefitsContract.View view) {
    return new BenefitsPresenter(benefitDataSource, userManager, view);
  }
}
