/*
 * Builds the OkHttpClient by taking the GlobalInterceptor from its provider and passing it to
 * AppModule.provideOkHttpClient. Each get builds a fresh client around whatever interceptor the
 * provider returns.
 */
package com.quaveno.di;

import com.quaveno.networking.GlobalInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  // Held as a provider rather than an instance, so the interceptor is not requested until get
  // runs.
  private final Provider<GlobalInterceptor> globalInterceptorProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module, Provider<GlobalInterceptor> globalInterceptorProvider) {
    this.module = module;
    this.globalInterceptorProvider = globalInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, globalInterceptorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module, Provider<GlobalInterceptor> globalInterceptorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, globalInterceptorProvider);
  }

  // Null from the module becomes a NullPointerException here.
  public static OkHttpClient provideOkHttpClient(AppModule instance, GlobalInterceptor globalInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(globalInterceptor));
  }
}
