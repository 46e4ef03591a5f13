/*
 * Creates a new PdfViwModel on each get(), passing its constructor the Downloader fetched from
 * downloaderProvider at that moment.
 */
package com.quaveno.ui.legal;

import com.quaveno.data.downloader.Downloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfViwModel_Factory implements Factory<PdfViwModel> {
  private final Provider<Downloader> downloaderProvider;

  public PdfViwModel_Factory(Provider<Downloader> downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public PdfViwModel get() {
    return newInstance(downloaderProvider.get());
  }

  public static PdfViwModel_Factory create(Provider<Downloader> downloaderProvider) {
    return new PdfViwModel_Factory(downloaderProvider);
  }

  /**
   * Static entry point for building the view model from a Downloader that is already resolved.
   */
  public static PdfViwModel newInstance(Downloader downloader) {
    return new PdfViwModel(downloader);
  }
}
