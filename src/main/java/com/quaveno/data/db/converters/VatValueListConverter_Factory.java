/*
 * Supplies VatValueListConverter instances to Dagger. Every get() pulls a Gson from the held
 * provider and constructs a fresh converter with it. newInstance can be used directly when a Gson
 * is already at hand.
 */
package com.quaveno.data.db.converters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VatValueListConverter_Factory implements Factory<VatValueListConverter> {
  private final Provider<Gson> gsonProvider;

  public VatValueListConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VatValueListConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static VatValueListConverter_Factory create(Provider<Gson> gsonProvider) {
    return new VatValueListConverter_Factory(gsonProvider);
  }

  public static VatValueListConverter newInstance(Gson gson) {
    return new VatValueListConverter(gson);
  }
}
