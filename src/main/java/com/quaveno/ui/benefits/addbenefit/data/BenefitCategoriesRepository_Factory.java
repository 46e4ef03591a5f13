/*
 * Creates BenefitCategoriesRepository for Dagger from four dependencies: supported benefit types,
 * benefits, receipts and the user manager. Each is held as a provider and fetched only when get()
 * runs. get() then passes the four values to newInstance, which calls the repository constructor.
 * create() and the constructor only store providers, so building this factory creates no data
 * source.
 */
package com.quaveno.ui.benefits.addbenefit.data;

import com.quaveno.data.BenefitDataSource;
import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.data.SupportedBenefitTypesDataSource;
import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BenefitCategoriesRepository_Factory implements Factory<BenefitCategoriesRepository> {
  // get() reads the four provider fields in declaration order, which matches the constructor's
  // parameter order.
  private final Provider<SupportedBenefitTypesDataSource> supportedBenefitTypesDataSourceProvider;

  private final Provider<BenefitDataSource> benefitDataSourceProvider;

  private final Provider<ReceiptsDataSource> receiptsDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  public BenefitCategoriesRepository_Factory(
      Provider<SupportedBenefitTypesDataSource> supportedBenefitTypesDataSourceProvider,
      Provider<BenefitDataSource> benefitDataSourceProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    this.supportedBenefitTypesDataSourceProvider = supportedBenefitTypesDataSourceProvider;
    this.benefitDataSourceProvider = benefitDataSourceProvider;
    this.receiptsDataSourceProvider = receiptsDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Returns a fresh repository on each call. If any provider throws, no repository is built and
  // the providers after it in the list are not queried.
  @Override
  public BenefitCategoriesRepository get() {
    return newInstance(supportedBenefitTypesDataSourceProvider.get(), benefitDataSourceProvider.get(), receiptsDataSourceProvider.get(), userManagerProvider.get());
  }

  public static BenefitCategoriesRepository_Factory create(
      Provider<SupportedBenefitTypesDataSource> supportedBenefitTypesDataSourceProvider,
      Provider<BenefitDataSource> benefitDataSourceProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    return new BenefitCategoriesRepository_Factory(supportedBenefitTypesDataSourceProvider, benefitDataSourceProvider, receiptsDataSourceProvider, userManagerProvider);
  }

  // Static, so generated components can build the repository directly when they already hold the
  // four instances, without going through providers.
  public static BenefitCategoriesRepository newInstance(
      SupportedBenefitTypesDataSource supportedBenefitTypesDataSource,
      BenefitDataSource benefitDataSource, ReceiptsDataSource receiptsDataSource,
      UserManager userManager) {
    return new BenefitCategoriesRepository(supportedBenefitTypesDataSource, benefitDataSource, receiptsDataSource, userManager);
  }
}
