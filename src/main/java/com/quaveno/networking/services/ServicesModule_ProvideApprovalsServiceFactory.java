/*
 * Supplies ApprovalsService by passing a Retrofit, drawn from the stored provider, to
 * ServicesModule.provideApprovalsService. The same module object is used for every call, and the
 * Retrofit provider is asked anew on each get.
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
public final class ServicesModule_ProvideApprovalsServiceFactory implements Factory<ApprovalsService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideApprovalsServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApprovalsService get() {
    return provideApprovalsService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideApprovalsServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideApprovalsServiceFactory(module, retrofitProvider);
  }

  public static ApprovalsService provideApprovalsService(ServicesModule instance, Retrofit retrofit) {
    // If provideApprovalsService returns null, checkNotNullFromProvides throws
    // NullPointerException instead of passing null on to the dependent.
    return Preconditions.checkNotNullFromProvides(instance.provideApprovalsService(retrofit));
  }
}
