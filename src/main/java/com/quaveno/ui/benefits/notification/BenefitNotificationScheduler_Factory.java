/*
 * Builds BenefitNotificationScheduler instances for Dagger from three providers: a Context, a
 * DatesController and a SupportedBenefitTypesDataSource. create and the constructor only wrap the
 * providers, so nothing is resolved until get runs. get resolves all three and passes them to
 * newInstance, which calls the scheduler's constructor in that same argument order. newInstance
 * can be used on its own when the values are already at hand.
 */
package com.quaveno.ui.benefits.notification;

import android.content.Context;

import com.quaveno.data.DatesController;
import com.quaveno.data.SupportedBenefitTypesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenefitNotificationScheduler_Factory implements Factory<BenefitNotificationScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<DatesController> datesControllerProvider;

  private final Provider<SupportedBenefitTypesDataSource> benefitTypesDataSourceProvider;

  public BenefitNotificationScheduler_Factory(Provider<Context> contextProvider,
      Provider<DatesController> datesControllerProvider,
      Provider<SupportedBenefitTypesDataSource> benefitTypesDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.datesControllerProvider = datesControllerProvider;
    this.benefitTypesDataSourceProvider = benefitTypesDataSourceProvider;
  }

  @Override
  public BenefitNotificationScheduler get() {
    // Each call builds a new scheduler from freshly resolved dependencies.
    return newInstance(contextProvider.get(), datesControllerProvider.get(), benefitTypesDataSourceProvider.get());
  }

  public static BenefitNotificationScheduler_Factory create(Provider<Context> contextProvider,
      Provider<DatesController> datesControllerProvider,
      Provider<SupportedBenefitTypesDataSource> benefitTypesDataSourceProvider) {
    return new BenefitNotificationScheduler_Factory(contextProvider, datesControllerProvider, benefitTypesDataSourceProvider);
  }

  public static BenefitNotificationScheduler newInstance(Context context,
      DatesController datesController, SupportedBenefitTypesDataSource benefitTypesDataSource) {
    return new BenefitNotificationScheduler(context, datesController, benefitTypesDataSource);
  }
}
