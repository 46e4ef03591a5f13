/*
 * Builds PerDiemDayDataListConverter objects on request for Dagger. get() resolves a Gson from the
 * held provider each time and passes it to newInstance. Any sharing of the Gson therefore comes
 * from the provider's binding, not from this factory.
 */
package com.quaveno.data.db.converters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerDiemDayDataListConverter_Factory implements Factory<PerDiemDayDataListConverter> {
  private final Provider<Gson> gsonProvider;

  public PerDiemDayDataListConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PerDiemDayDataListConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static PerDiemDayDataListConverter_Factory create(Provider<Gson> gsonProvider) {
    return new PerDiemDayDataListConverter_Factory(gsonProvider);
  }

  public static PerDiemDayDataListConverter newInstance(Gson gson) {
    return new PerDiemDayDataListConverter(gson);
  }
}
