/*
 * Creates a BenefitCategoriesRepository from four providers: supported benefit types, benefits,
 * receipts and a UserManager. create only stores the providers. get resolves all four in
 * constructor order and passes them to newInstance, which calls the repository constructor and
 * returns a new repository on every call.
 */
package com.quaveno.ui.benefits.category.data;

import com.quaveno.data.BenefitDataSource;
import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.data.SupportedBenefitTypesDataSource;
import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitCategoriesRepository_Factory implements Factory<BenefitCategoriesRepository> {
  // The providers are held unresolved, and their values are pulled only when get runs.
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

  @Override
  public BenefitCategoriesRepository get() {
    // Arguments are fetched left to right; if one provider throws, the later ones are never
    // queried and no repository is built.
    return newInstance(supportedBenefitTypesDataSourceProvider.get(), benefitDataSourceProvider.get(), receiptsDataSourceProvider.get(), userManagerProvider.get());
  }

  // Takes the providers in the same order in which newInstance takes their values.
  public static BenefitCategoriesRepository_Factory create(
      Provider<SupportedBenefitTypesDataSource> supportedBenefitTypesDataSourceProvider,
      Provider<BenefitDataSource> benefitDataSourceProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    return new BenefitCategoriesRepository_Factory(supportedBenefitTypesDataSourceProvider, benefitDataSourceProvider, receiptsDataSourceProvider, userManagerProvider);
  }

  // Direct construction path for callers that already have the dependencies. The four parameter
  // types all differ, so passing them in the wrong order fails to compile.
  public static BenefitCategoriesRepository newInstance(
      SupportedBenefitTypesDataSource supportedBenefitTypesDataSource,
      BenefitDataSource benefitDataSource, ReceiptsDataSource receiptsDataSource,
      UserManager userManager) {
    return new BenefitCategoriesRepository(supportedBenefitTypesDataSource, benefitDataSource, receiptsDataSource, userManager);
  }
}
