/*
 * Lets Dagger construct PerDiemSegmentDataListConverter. Each get() asks the provider for a Gson
 * and builds a new converter around it. The static create and newInstance methods give the same
 * result when the caller already has a provider or a Gson.
 */
package com.quaveno.data.db.converters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerDiemSegmentDataListConverter_Factory implements Factory<PerDiemSegmentDataListConverter> {
  private final Provider<Gson> gsonProvider;

  public PerDiemSegmentDataListConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PerDiemSegmentDataListConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static PerDiemSegmentDataListConverter_Factory create(Provider<Gson> gsonProvider) {
    return new PerDiemSegmentDataListConverter_Factory(gsonProvider);
  }

  public static PerDiemSegmentDataListConverter newInstance(Gson gson) {
    return new PerDiemSegmentDataListConverter(gson);
  }
}
