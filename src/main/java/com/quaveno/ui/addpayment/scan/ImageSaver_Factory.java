/*
 * Constructs an ImageSaver around the Context from its provider. Every get() makes a new saver.
 */
package com.quaveno.ui.addpayment.scan;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageSaver_Factory implements Factory<ImageSaver> {
  private final Provider<Context> contextProvider;

  public ImageSaver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageSaver get() {
    return newInstance(contextProvider.get());
  }

  public static ImageSaver_Factory create(Provider<Context> contextProvider) {
    return new ImageSaver_Factory(contextProvider);
  }

  /**
   * The static entry point lets a saver be built from a context without a factory instance.
   */
  public static ImageSaver newInstance(Context context) {
    return new ImageSaver(context);
  }
}
