/*
 * Gives Dagger a way to construct ImagesListConverter. get() fetches a Gson from the stored
 * provider and passes it to newInstance, which builds a new converter on every call.
 */
package com.quaveno.data.db.converters;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagesListConverter_Factory implements Factory<ImagesListConverter> {
  private final Provider<Gson> gsonProvider;

  public ImagesListConverter_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ImagesListConverter get() {
    return newInstance(gsonProvider.get());
  }

  public static ImagesListConverter_Factory create(Provider<Gson> gsonProvider) {
    return new ImagesListConverter_Factory(gsonProvider);
  }

  public static ImagesListConverter newInstance(Gson gson) {
    return new ImagesListConverter(gson);
  }
}
