/*
 * Supplies BenefitService to Dagger through ServicesModule.provideBenefitService. Each get call
 * draws a Retrofit from the stored provider and runs the module method on the module object kept
 * since construction.
 */
package com.quaveno.networking.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServicesModule_ProvideBenefitServiceFactory implements Factory<BenefitService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideBenefitServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BenefitService get() {
    return provideBenefitService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideBenefitServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideBenefitServiceFactory(module, retrofitProvider);
  }

  public static BenefitService provideBenefitService(ServicesModule instance, Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException, so dependents never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideBenefitService(retrofit));
  }
}
