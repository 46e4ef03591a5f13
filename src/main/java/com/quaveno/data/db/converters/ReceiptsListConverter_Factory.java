/*
 * Produces ReceiptsListConverter objects for Dagger injection. get() resolves the stored Gson
 * provider at call time and delegates to the static newInstance, so no converter is cached here;
 * create is the static entry point that wraps the provider.
 */
package com.quaveno.data.db.converters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptsListConverter_Factory implements Factory<ReceiptsListConverter> {
  private final Provider<Gson> gsonProvider;

  public ReceiptsListConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReceiptsListConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static ReceiptsListConverter_Factory create(Provider<Gson> gsonProvider) {
    return new ReceiptsListConverter_Factory(gsonProvider);
  }

  public static ReceiptsListConverter newInstance(Gson gson) {
    return new ReceiptsListConverter(gson);
  }
}
