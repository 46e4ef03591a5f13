/*
 * Produces the Retrofit instance by gathering the OkHttpClient, Gson and Context from their
 * providers and passing them to AppModule.provideRetrofit. That method reads the base URL property
 * or string resource on each call, so a changed property value alters the URL of the next instance
 * built.
 */
package com.quaveno.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved left to right: client, then Gson, then Context, matching the module
    // method's parameter order.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(AppModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider, contextProvider);
  }

  // Retrofit's builder rejects a bad base URL with an exception before the null check runs.
  public static Retrofit provideRetrofit(AppModule instance, OkHttpClient okHttpClient, Gson gson, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson, context));
  }
}
