/*
 * Builds CreateItemFromStorageRepository instances for Dagger, holding one Provider per
 * constructor argument. Each get() call pulls a value from both providers and passes them to
 * newInstance, which calls the constructor. create() wraps the two providers, and newInstance lets
 * a caller that already holds both dependencies build the repository directly.
 */
package com.quaveno.ui.storage.additem.data;

import com.quaveno.data.SupportedBenefitTypesDataSource;
import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateItemFromStorageRepository_Factory implements Factory<CreateItemFromStorageRepository> {
  private final Provider<SupportedBenefitTypesDataSource> supportedBenefitTypesDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  public CreateItemFromStorageRepository_Factory(
      Provider<SupportedBenefitTypesDataSource> supportedBenefitTypesDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    this.supportedBenefitTypesDataSourceProvider = supportedBenefitTypesDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CreateItemFromStorageRepository get() {
    // Providers are asked in constructor argument order, data source first and then user manager.
    // Nothing is cached here, so any scoping of these values is decided by the providers
    // themselves.
    return newInstance(supportedBenefitTypesDataSourceProvider.get(), userManagerProvider.get());
  }

  public static CreateItemFromStorageRepository_Factory create(
      Provider<SupportedBenefitTypesDataSource> supportedBenefitTypesDataSourceProvider,
      Provider<UserManager> userManagerProvider) {
    return new CreateItemFromStorageRepository_Factory(supportedBenefitTypesDataSourceProvider, userManagerProvider);
  }

  public static CreateItemFromStorageRepository newInstance(
      SupportedBenefitTypesDataSource supportedBenefitTypesDataSource, UserManager userManager) {
    return new CreateItemFromStorageRepository(supportedBenefitTypesDataSource, userManager);
  }
}
