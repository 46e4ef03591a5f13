/*
 * Supplies ExpenseService to Dagger by delegating to ServicesModule.provideExpenseService. Each
 * get call draws a Retrofit from the stored provider and calls the module method on the module
 * object kept since construction.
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
public final class ServicesModule_ProvideExpenseServiceFactory implements Factory<ExpenseService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideExpenseServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExpenseService get() {
    return provideExpenseService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideExpenseServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideExpenseServiceFactory(module, retrofitProvider);
  }

  public static ExpenseService provideExpenseService(ServicesModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if provideExpenseService returns null,
    // so callers never see a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideExpenseService(retrofit));
  }
}
