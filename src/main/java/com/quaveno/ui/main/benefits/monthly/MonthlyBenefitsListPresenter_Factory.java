/*
 * Builds MonthlyBenefitsListPresenter instances from four providers: data source, user manager,
 * view and month Date. get() resolves them in that order and passes them to the presenter
 * constructor, so each call makes a new presenter bound to whatever month the Date provider yields
 * at that moment.
 */
package com.quaveno.ui.main.benefits.monthly;

import com.quaveno.data.BenefitDataSource;
import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import java.util.Date;

import javax.inject.Provider;

public final class MonthlyBenefitsListPresenter_Factory implements Factory<MonthlyBenefitsListPresenter> {
  private final Provider<BenefitDataSource> benefitDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MonthlyBenefitsListContract.View> viewProvider;

  /**
   * The month is fetched on each get() call, not once at construction, so a presenter built later
   * receives the provider's Date at that later time.
   */
  private final Provider<Date> monthProvider;

  public MonthlyBenefitsListPresenter_Factory(
      Provider<BenefitDataSource> benefitDataSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MonthlyBenefitsListContract.View> viewProvider, Provider<Date> monthProvider) {
    this.benefitDataSourceProvider = benefitDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.viewProvider = viewProvider;
    this.monthProvider = monthProvider;
  }

  @Override
  public MonthlyBenefitsListPresenter get() {
    return newInstance(benefitDataSourceProvider.get(), userManagerProvider.get(), viewProvider.get(), monthProvider.get());
  }

  public static MonthlyBenefitsListPresenter_Factory create(
      Provider<BenefitDataSource> benefitDataSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MonthlyBenefitsListContract.View> viewProvider, Provider<Date> monthProvider) {
    return new MonthlyBenefitsListPresenter_Factory(benefitDataSourceProvider, userManagerProvider, viewProvider, monthProvider);
  }

  /**
   * Passes the four resolved values positionally. Their order must match
   * MonthlyBenefitsListPresenter's constructor parameters, and create and get() both rely on this
   * order.
   */
  public static MonthlyBenefitsListPresenter newInstance(BenefitDataSource benefitDataSource,
      UserManager userManager, MonthlyBenefitsListContract.View view, Date month) {
    return new MonthlyBenefitsListPresenter(benefitDataSource, userManager, view, month);
  }
}
