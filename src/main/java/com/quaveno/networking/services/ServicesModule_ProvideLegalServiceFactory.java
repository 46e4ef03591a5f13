/*
 * Supplies the LegalDocumentsService type through the module method provideLegalService, whose
 * name differs from the type's. Each get draws a Retrofit from the stored provider and calls that
 * method on the kept module object.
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
public final class ServicesModule_ProvideLegalServiceFactory implements Factory<LegalDocumentsService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideLegalServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegalDocumentsService get() {
    return provideLegalService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideLegalServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideLegalServiceFactory(module, retrofitProvider);
  }

  public static LegalDocumentsService provideLegalService(ServicesModule instance,
      Retrofit retrofit) {
    // If provideLegalService returns null, checkNotNullFromProvides throws NullPointerException,
    // so dependents never receive a null LegalDocumentsService.
    return Preconditions.checkNotNullFromProvides(instance.provideLegalService(retrofit));
  }
}
