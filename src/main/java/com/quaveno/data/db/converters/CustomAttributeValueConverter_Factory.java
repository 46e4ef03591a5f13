/*
 * Creates CustomAttributeValueConverter objects for Dagger. Each get() pulls a Gson from the
 * provider at call time and hands it to newInstance, so no converter is cached and every call
 * yields a fresh one.
 */
package com.quaveno.data.db.converters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomAttributeValueConverter_Factory implements Factory<CustomAttributeValueConverter> {
  private final Provider<Gson> gsonProvider;

  public CustomAttributeValueConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CustomAttributeValueConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static CustomAttributeValueConverter_Factory create(Provider<Gson> gsonProvider) {
    return new CustomAttributeValueConverter_Factory(gsonProvider);
  }

  public static CustomAttributeValueConverter newInstance(Gson gson) {
    return new CustomAttributeValueConverter(gson);
  }
}
