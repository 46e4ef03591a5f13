/*
 * Produces MyReceiptsListConverter instances for Dagger. Each call to get() resolves the Gson
 * provider and constructs a new converter from the result, so the factory itself holds no
 * converter between calls.
 */
package com.quaveno.data.db.converters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReceiptsListConverter_Factory implements Factory<MyReceiptsListConverter> {
  private final Provider<Gson> gsonProvider;

  public MyReceiptsListConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MyReceiptsListConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static MyReceiptsListConverter_Factory create(Provider<Gson> gsonProvider) {
    return new MyReceiptsListConverter_Factory(gsonProvider);
  }

  public static MyReceiptsListConverter newInstance(Gson gson) {
    return new MyReceiptsListConverter(gson);
  }
}
