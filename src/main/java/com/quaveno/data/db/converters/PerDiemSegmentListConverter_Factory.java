/*
 * Dagger Factory for PerDiemSegmentListConverter. It keeps only the Gson provider passed to create
 * or the constructor; each get() asks that provider for a Gson and passes it to newInstance, which
 * can also be called directly and builds a new converter every time.
 */
package com.quaveno.data.db.converters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerDiemSegmentListConverter_Factory implements Factory<PerDiemSegmentListConverter> {
  private final Provider<Gson> gsonProvider;

  public PerDiemSegmentListConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PerDiemSegmentListConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static PerDiemSegmentListConverter_Factory create(Provider<Gson> gsonProvider) {
    return new PerDiemSegmentListConverter_Factory(gsonProvider);
  }

  public static PerDiemSegmentListConverter newInstance(Gson gson) {
    return new PerDiemSegmentListConverter(gson);
  }
}
