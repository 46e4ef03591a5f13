/*
 * Supplies CostCenterService to Dagger by delegating to ServicesModule.provideCostCenterService.
 * On each get it draws a Retrofit from the stored provider, and it uses the one module object it
 * was built with.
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
public final class ServicesModule_ProvideCostCenterServiceFactory implements Factory<CostCenterService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideCostCenterServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CostCenterService get() {
    return provideCostCenterService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideCostCenterServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideCostCenterServiceFactory(module, retrofitProvider);
  }

  public static CostCenterService provideCostCenterService(ServicesModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null. A missing
    // service therefore fails here rather than later, where the dependent uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideCostCenterService(retrofit));
  }
}
