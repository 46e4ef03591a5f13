/*
 * Builds AttendeeDataListConverter objects for Dagger injection from a Gson taken from the held
 * provider. get() asks the provider for a Gson at call time and passes it to newInstance, so every
 * call constructs a new converter.
 */
package com.quaveno.data.db.converters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttendeeDataListConverter_Factory implements Factory<AttendeeDataListConverter> {
  private final Provider<Gson> gsonProvider;

  public AttendeeDataListConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AttendeeDataListConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static AttendeeDataListConverter_Factory create(Provider<Gson> gsonProvider) {
    return new AttendeeDataListConverter_Factory(gsonProvider);
  }

  public static AttendeeDataListConverter newInstance(Gson gson) {
    return new AttendeeDataListConverter(gson);
  }
}
