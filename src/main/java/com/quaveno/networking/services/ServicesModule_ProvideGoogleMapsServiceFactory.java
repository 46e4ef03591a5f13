/*
 * Supplies GoogleMapsService by passing a Retrofit, taken from the stored provider, to
 * ServicesModule.provideGoogleMapsService. The module object is the one given to create, and the
 * module method runs again every time get is called.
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
public final class ServicesModule_ProvideGoogleMapsServiceFactory implements Factory<GoogleMapsService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideGoogleMapsServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleMapsService get() {
    return provideGoogleMapsService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideGoogleMapsServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideGoogleMapsServiceFactory(module, retrofitProvider);
  }

  public static GoogleMapsService provideGoogleMapsService(ServicesModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null. A
    // missing GoogleMapsService thus fails at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleMapsService(retrofit));
  }
}
