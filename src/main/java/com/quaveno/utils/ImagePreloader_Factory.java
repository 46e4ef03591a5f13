/*
 * Produces ImagePreloader instances from a Context provider for Dagger.
 */
package com.quaveno.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePreloader_Factory implements Factory<ImagePreloader> {
  private final Provider<Context> contextProvider;

  public ImagePreloader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImagePreloader get() {
    // Resolves the context anew on each call and returns a new preloader every time.
    return newInstance(contextProvider.get());
  }

  public static ImagePreloader_Factory create(Provider<Context> contextProvider) {
    return new ImagePreloader_Factory(contextProvider);
  }

  /**
   * Builds directly from a given context, without a provider.
   */
  public static ImagePreloader newInstance(Context context) {
    return new ImagePreloader(context);
  }
}
