/*
 * Creates YuvToRgbConverter objects for Dagger. get() takes a Context from the stored provider and
 * passes it to newInstance, which calls the constructor and can be used without a provider. The
 * static create wraps a provider in a new factory.
 */
package com.quaveno.ui.scanner;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class YuvToRgbConverter_Factory implements Factory<YuvToRgbConverter> {
  private final Provider<Context> contextProvider;

  public YuvToRgbConverter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public YuvToRgbConverter get() {
    // The Context is fetched on each call, so every converter gets whatever the provider returns
    // at that point.
    return newInstance(contextProvider.get());
  }

  public static YuvToRgbConverter_Factory create(Provider<Context> contextProvider) {
    return new YuvToRgbConverter_Factory(contextProvider);
  }

  public static YuvToRgbConverter newInstance(Context context) {
    return new YuvToRgbConverter(context);
  }
}
