/*
 * Dagger Factory that builds a Downloader from a Context through AppModule.provideDownloader.
 * get() resolves the Context on every call and asks the module again, and this class keeps no
 * Downloader between calls.
 */
package com.quaveno.di;

import android.content.Context;

import com.quaveno.data.downloader.Downloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideDownloaderFactory implements Factory<Downloader> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDownloaderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Downloader get() {
    return provideDownloader(module, contextProvider.get());
  }

  public static AppModule_ProvideDownloaderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDownloaderFactory(module, contextProvider);
  }

  public static Downloader provideDownloader(AppModule instance, Context context) {
    // A null Downloader from the module triggers NullPointerException here rather than reaching
    // the caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideDownloader(context));
  }
}
