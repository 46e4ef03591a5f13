/*
 * Builds ReceiptsUploadTaskHandler objects for Dagger from six inputs: the application Context,
 * the receipts data source, an image preloader, a converter for remote receipt DTOs, the upload
 * notification helper and a CoroutineDispatcher. get reads each provider once and hands the values
 * to newInstance, which passes them to the constructor in the same order.
 * ReceiptsUploadJobService_MembersInjector takes a provider of this handler type, so a component
 * can wire this factory into that service.
 */
package com.quaveno.ui.receiptsuploader;

import android.content.Context;

import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.data.dto.converters.RemoteReceiptDtoConverter;
import com.quaveno.utils.ImagePreloader;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReceiptsUploadTaskHandler_Factory implements Factory<ReceiptsUploadTaskHandler> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<ReceiptsDataSource> receiptsDataSourceProvider;

  private final Provider<ImagePreloader> imagePreloaderProvider;

  /**
   * The field is named receiptDtoConverterProvider while its type is RemoteReceiptDtoConverter.
   * The two names refer to the same dependency.
   */
  private final Provider<RemoteReceiptDtoConverter> receiptDtoConverterProvider;

  private final Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider;

  /**
   * The dispatcher is supplied from outside, so the component decides which CoroutineDispatcher
   * the handler receives. This factory picks no default.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ReceiptsUploadTaskHandler_Factory(Provider<Context> applicationContextProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<ImagePreloader> imagePreloaderProvider,
      Provider<RemoteReceiptDtoConverter> receiptDtoConverterProvider,
      Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.receiptsDataSourceProvider = receiptsDataSourceProvider;
    this.imagePreloaderProvider = imagePreloaderProvider;
    this.receiptDtoConverterProvider = receiptDtoConverterProvider;
    this.receiptsUploadNotificationHelperProvider = receiptsUploadNotificationHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReceiptsUploadTaskHandler get() {
    // Each call constructs a new handler. Whether the data source and notification helper inside
    // it are shared with other objects depends on their providers.
    return newInstance(applicationContextProvider.get(), receiptsDataSourceProvider.get(), imagePreloaderProvider.get(), receiptDtoConverterProvider.get(), receiptsUploadNotificationHelperProvider.get(), dispatcherProvider.get());
  }

  public static ReceiptsUploadTaskHandler_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<ImagePreloader> imagePreloaderProvider,
      Provider<RemoteReceiptDtoConverter> receiptDtoConverterProvider,
      Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ReceiptsUploadTaskHandler_Factory(applicationContextProvider, receiptsDataSourceProvider, imagePreloaderProvider, receiptDtoConverterProvider, receiptsUploadNotificationHelperProvider, dispatcherProvider);
  }

  /**
   * Static so a component holding the six values can build the handler without going through
   * providers.
   */
  public static ReceiptsUploadTaskHandler newInstance(Context applicationContext,
      ReceiptsDataSource receiptsDataSource, ImagePreloader imagePreloader,
      RemoteReceiptDtoConverter receiptDtoConverter,
      ReceiptsUploadNotificationHelper receiptsUploadNotificationHelper,
      CoroutineDispatcher dispatcher) {
    return new ReceiptsUploadTaskHandler(applicationContext, receiptsDataSource, imagePreloader, receiptDtoConverter, receiptsUploadNotificationHelper, dispatcher);
  }
}
