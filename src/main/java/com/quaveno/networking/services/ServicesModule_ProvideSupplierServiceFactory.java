/*
 * Supplies SupplierService by handing a Retrofit from the stored provider to
 * ServicesModule.provideSupplierService. The module object is fixed at construction, and the
 * module method runs again on every get call.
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
public final class ServicesModule_ProvideSupplierServiceFactory implements Factory<SupplierService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideSupplierServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupplierService get() {
    return provideSupplierService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideSupplierServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideSupplierServiceFactory(module, retrofitProvider);
  }

  public static SupplierService provideSupplierService(ServicesModule instance, Retrofit retrofit) {
    // When provideSupplierService returns null, checkNotNullFromProvides throws
    // NullPointerException, so no null SupplierService leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSupplierService(retrofit));
  }
}
