/*
 * Supplies EmailService by handing a Retrofit from the stored provider to
 * ServicesModule.provideEmailService. The same module object serves every call, and the module
 * method runs again on each get.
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
public final class ServicesModule_ProvideEmailServiceFactory implements Factory<EmailService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideEmailServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmailService get() {
    return provideEmailService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideEmailServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideEmailServiceFactory(module, retrofitProvider);
  }

  public static EmailService provideEmailService(ServicesModule instance, Retrofit retrofit) {
    // A null return from provideEmailService makes checkNotNullFromProvides throw
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailService(retrofit));
  }
}
