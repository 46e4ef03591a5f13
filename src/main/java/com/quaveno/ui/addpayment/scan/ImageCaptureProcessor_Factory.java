/*
 * Builds an ImageCaptureProcessor from a ReceiptScanner and an ImageSaver, resolving both
 * providers on each get() and passing them to the constructor through newInstance. The processor
 * is one of the inputs that ScanReceiptsViewModel_Factory hands to its view model.
 */
package com.quaveno.ui.addpayment.scan;

import com.quaveno.ui.scanner.ReceiptScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageCaptureProcessor_Factory implements Factory<ImageCaptureProcessor> {
  private final Provider<ReceiptScanner> receiptScannerProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  public ImageCaptureProcessor_Factory(Provider<ReceiptScanner> receiptScannerProvider,
      Provider<ImageSaver> imageSaverProvider) {
    this.receiptScannerProvider = receiptScannerProvider;
    this.imageSaverProvider = imageSaverProvider;
  }

  @Override
  public ImageCaptureProcessor get() {
    // The scanner is resolved before the saver, matching the constructor's parameter order.
    return newInstance(receiptScannerProvider.get(), imageSaverProvider.get());
  }

  public static ImageCaptureProcessor_Factory create(Provider<ReceiptScanner> receiptScannerProvider,
      Provider<ImageSaver> imageSaverProvider) {
    return new ImageCaptureProcessor_Factory(receiptScannerProvider, imageSaverProvider);
  }

  public static ImageCaptureProcessor newInstance(ReceiptScanner receiptScanner,
      ImageSaver imageSaver) {
    return new ImageCaptureProcessor(receiptScanner, imageSaver);
  }
}
