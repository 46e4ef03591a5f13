/*
 * Fills three package-visible fields of a BenefitNotificationBroadcastReceiver from Dagger
 * providers. The constructor and create only store one provider per dependency. injectMembers then
 * asks each provider for a value at call time and hands it to a static setter. The order is
 * settings manager, then benefit repository, then benefit types source. The static setters can
 * also be called directly with values that are already resolved.
 */
package com.quaveno.ui.benefits.notification;

import com.quaveno.data.BenefitRepository;
import com.quaveno.data.SettingsManager;
import com.quaveno.data.SupportedBenefitTypesDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BenefitNotificationBroadcastReceiver_MembersInjector implements MembersInjector<BenefitNotificationBroadcastReceiver> {
  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<BenefitRepository> benefitRepositoryProvider;

  private final Provider<SupportedBenefitTypesDataSource> benefitTypesDataSourceProvider;

  public BenefitNotificationBroadcastReceiver_MembersInjector(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BenefitRepository> benefitRepositoryProvider,
      Provider<SupportedBenefitTypesDataSource> benefitTypesDataSourceProvider) {
    this.settingsManagerProvider = settingsManagerProvider;
    this.benefitRepositoryProvider = benefitRepositoryProvider;
    this.benefitTypesDataSourceProvider = benefitTypesDataSourceProvider;
  }

  public static MembersInjector<BenefitNotificationBroadcastReceiver> create(
      Provider<SettingsManager> settingsManagerProvider,
      Provider<BenefitRepository> benefitRepositoryProvider,
      Provider<SupportedBenefitTypesDataSource> benefitTypesDataSourceProvider) {
    return new BenefitNotificationBroadcastReceiver_MembersInjector(settingsManagerProvider, benefitRepositoryProvider, benefitTypesDataSourceProvider);
  }

  @Override
  public void injectMembers(BenefitNotificationBroadcastReceiver instance) {
    // Each get() runs here rather than in the constructor, so every injection asks the providers
    // again instead of reusing a value captured earlier.
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectBenefitRepository(instance, benefitRepositoryProvider.get());
    injectBenefitTypesDataSource(instance, benefitTypesDataSourceProvider.get());
  }

  public static void injectSettingsManager(BenefitNotificationBroadcastReceiver instance,
      SettingsManager settingsManager) {
    // This writes straight to the field from another class, so the receiver's field must stay
    // non-private and in this package.
    instance.settingsManager = settingsManager;
  }

  public static void injectBenefitRepository(BenefitNotificationBroadcastReceiver instance,
      BenefitRepository benefitRepository) {
    instance.benefitRepository = benefitRepository;
  }

  public static void injectBenefitTypesDataSource(BenefitNotificationBroadcastReceiver instance,
      SupportedBenefitTypesDataSource benefitTypesDataSource) {
    instance.benefitTypesDataSource = benefitTypesDataSource;
  }
}
