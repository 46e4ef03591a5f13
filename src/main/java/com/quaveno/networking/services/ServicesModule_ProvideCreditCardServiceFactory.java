/*
 * Supplies CreditCardService to Dagger through ServicesModule.provideCreditCardService. Each get
 * call draws a Retrofit from the stored provider and runs the module method again on the module
 * object kept since create.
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
public final class ServicesModule_ProvideCreditCardServiceFactory implements Factory<CreditCardService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideCreditCardServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditCardService get() {
    return provideCreditCardService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideCreditCardServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideCreditCardServiceFactory(module, retrofitProvider);
  }

  public static CreditCardService provideCreditCardService(ServicesModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException for a null result, so this factory
    // never returns a null CreditCardService.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardService(retrofit));
  }
}
