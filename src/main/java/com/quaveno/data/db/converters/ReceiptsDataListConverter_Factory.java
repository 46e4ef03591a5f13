/*
 * Creates ReceiptsDataListConverter objects for Dagger injection. get() resolves the Gson provider
 * at call time and forwards the result to newInstance. That method constructs a new converter on
 * every call, with nothing cached here.
 */
package com.quaveno.data.db.converters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptsDataListConverter_Factory implements Factory<ReceiptsDataListConverter> {
  private final Provider<Gson> gsonProvider;

  public ReceiptsDataListConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReceiptsDataListConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static ReceiptsDataListConverter_Factory create(Provider<Gson> gsonProvider) {
    return new ReceiptsDataListConverter_Factory(gsonProvider);
  }

  public static ReceiptsDataListConverter newInstance(Gson gson) {
    return new ReceiptsDataListConverter(gson);
  }
}
