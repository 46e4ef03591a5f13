/*
 * Supplies CategoryService by handing a Retrofit from the stored provider to
 * ServicesModule.provideCategoryService. The module object is kept as passed to create, and the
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
public final class ServicesModule_ProvideCategoryServiceFactory implements Factory<CategoryService> {
  private final ServicesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServicesModule_ProvideCategoryServiceFactory(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryService get() {
    return provideCategoryService(module, retrofitProvider.get());
  }

  public static ServicesModule_ProvideCategoryServiceFactory create(ServicesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServicesModule_ProvideCategoryServiceFactory(module, retrofitProvider);
  }

  public static CategoryService provideCategoryService(ServicesModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when provideCategoryService returns
    // null, so no null service leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryService(retrofit));
  }
}
