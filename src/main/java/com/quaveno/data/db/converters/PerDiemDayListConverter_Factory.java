/*
 * Supplies PerDiemDayListConverter instances through the Dagger Factory interface. The static
 * create wraps a Gson provider; get() fetches a Gson from it on every call and hands it to
 * newInstance, so each call yields a new converter object.
 */
package com.quaveno.data.db.converters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerDiemDayListConverter_Factory implements Factory<PerDiemDayListConverter> {
  private final Provider<Gson> gsonProvider;

  public PerDiemDayListConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PerDiemDayListConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static PerDiemDayListConverter_Factory create(Provider<Gson> gsonProvider) {
    return new PerDiemDayListConverter_Factory(gsonProvider);
  }

  public static PerDiemDayListConverter newInstance(Gson gson) {
    return new PerDiemDayListConverter(gson);
  }
}
