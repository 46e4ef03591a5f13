/*
 * Supplies UserService to Dagger by handing the Retrofit from its provider to
 * ServicesModule.provideUserService. It holds the module instance and the provider.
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
public final class ServicesModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final ServicesModule module;

  // Fetched on every get() rather than in the constructor, so the Retrofit instance is not needed
  // until a UserService is first requested.
  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideUserServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    // Nothing is cached, so each get() calls the module method again.
    return provideUserService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideUserServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService provideUserService(ServicesModule instance, Retrofit retrofit) {
    // A null from the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(retrofit));
  }
}
