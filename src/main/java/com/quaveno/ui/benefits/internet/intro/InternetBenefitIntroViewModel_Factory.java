/*
 * Builds InternetBenefitIntroViewModel objects for Dagger from a BenefitDataSource and a
 * UserManager. The two Providers are stored at construction, either directly or through create.
 * Each get call reads both Providers and hands the values to newInstance, which runs the view
 * model constructor.
 */
package com.quaveno.ui.benefits.internet.intro;

import com.quaveno.data.BenefitDataSource;
import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetBenefitIntroViewModel_Factory implements Factory<InternetBenefitIntroViewModel> {
  private final Provider<BenefitDataSource> benefitDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  public InternetBenefitIntroViewModel_Factory(
      Provider<BenefitDataSource> benefitDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    this.benefitDataSourceProvider = benefitDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public InternetBenefitIntroViewModel get() {
    // Both Providers are read on every call rather than once, so whether instances are shared
    // between view models is decided by their bindings.
    return newInstance(benefitDataSourceProvider.get(), userManagerProvider.get());
  }

  public static InternetBenefitIntroViewModel_Factory create(
      Provider<BenefitDataSource> benefitDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    return new InternetBenefitIntroViewModel_Factory(benefitDataSourceProvider, userManagerProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without any
   * Providers.
   */
  public static InternetBenefitIntroViewModel newInstance(BenefitDataSource benefitDataSource,
      UserManager userManager) {
    return new InternetBenefitIntroViewModel(benefitDataSource, userManager);
  }
}
