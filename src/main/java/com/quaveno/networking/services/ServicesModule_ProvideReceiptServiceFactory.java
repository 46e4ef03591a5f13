/*
 * Supplies ReceiptService to Dagger by delegating to ServicesModule.provideReceiptService. Each
 * get call draws a Retrofit from the stored provider and runs the module method on the module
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
public final class ServicesModule_ProvideReceiptServiceFactory implements Factory<ReceiptService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideReceiptServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReceiptService get() {
    return provideReceiptService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideReceiptServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideReceiptServiceFactory(module, retrofitProvider);
  }

  public static ReceiptService provideReceiptService(ServicesModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException for a null module result, so this
    // factory never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReceiptService(retrofit));
  }
}
