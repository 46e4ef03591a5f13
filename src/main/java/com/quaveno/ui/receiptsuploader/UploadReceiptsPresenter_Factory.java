/*
 * Builds UploadReceiptsPresenter instances from three providers: a receipts data source, an image
 * preloader and the view contract. get pulls one value from each provider and forwards them to
 * newInstance, which calls the constructor with them in that same order.
 */
package com.quaveno.ui.receiptsuploader;

import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.utils.ImagePreloader;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadReceiptsPresenter_Factory implements Factory<UploadReceiptsPresenter> {
  private final Provider<ReceiptsDataSource> receiptsDataSourceProvider;

  private final Provider<ImagePreloader> imagePreloaderProvider;

  private final Provider<UploadReceiptsContract.View> viewProvider;

  public UploadReceiptsPresenter_Factory(
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<ImagePreloader> imagePreloaderProvider,
      Provider<UploadReceiptsContract.View> viewProvider) {
    this.receiptsDataSourceProvider = receiptsDataSourceProvider;
    this.imagePreloaderProvider = imagePreloaderProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UploadReceiptsPresenter get() {
    // The providers are queried left to right, in constructor-argument order. Each get builds a
    // new presenter, since this class caches nothing.
    return newInstance(receiptsDataSourceProvider.get(), imagePreloaderProvider.get(), viewProvider.get());
  }

  public static UploadReceiptsPresenter_Factory create(
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<ImagePreloader> imagePreloaderProvider,
      Provider<UploadReceiptsContract.View> viewProvider) {
    return new UploadReceiptsPresenter_Factory(receiptsDataSourceProvider, imagePreloaderProvider, viewProvider);
  }

  // Static so that code already holding all three dependencies can build a presenter without a
  // factory instance. The argument order must match the constructor's.
  public static UploadReceiptsPresenter newInstance(ReceiptsDataSource receiptsDataSource,
      ImagePreloader imagePreloader, UploadReceiptsContract.View view) {
    return new UploadReceiptsPresenter(receiptsDataSource, imagePreloader, view);
  }
}
