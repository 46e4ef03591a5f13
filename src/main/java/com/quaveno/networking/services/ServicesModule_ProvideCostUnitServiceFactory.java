/*
 * Supplies CostUnitService by passing a Retrofit, taken from the stored provider, to
 * ServicesModule.provideCostUnitService. The module object stays fixed, while the Retrofit
 * provider is asked anew each time get runs.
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
public final class ServicesModule_ProvideCostUnitServiceFactory implements Factory<CostUnitService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideCostUnitServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CostUnitService get() {
    return provideCostUnitService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideCostUnitServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideCostUnitServiceFactory(module, retrofitProvider);
  }

  public static CostUnitService provideCostUnitService(ServicesModule instance, Retrofit retrofit) {
    // When provideCostUnitService returns null, checkNotNullFromProvides throws
    // NullPointerException, so dependents always get a non-null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCostUnitService(retrofit));
  }
}
