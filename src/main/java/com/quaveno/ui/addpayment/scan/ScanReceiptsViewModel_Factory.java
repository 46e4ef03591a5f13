/*
 * Builds ScanReceiptsViewModel from eight dependencies: a SavedStateHandle, a ReceiptScanner, an
 * ImageCaptureProcessor, a YuvToRgbConverter, the pop-up data source, the settings manager, the
 * user manager and tracking. get() resolves every provider on each call and forwards the results
 * positionally to newInstance, which calls the constructor. ScanReceiptsViewModel_HiltModules
 * binds this view model into a ViewModel map under its class-name key, which is how it is looked
 * up.
 */
package com.quaveno.ui.addpayment.scan;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.InfoPopUpsDataSource;
import com.quaveno.data.SettingsManager;
import com.quaveno.data.UserManager;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.scanner.ReceiptScanner;
import com.quaveno.ui.scanner.YuvToRgbConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanReceiptsViewModel_Factory implements Factory<ScanReceiptsViewModel> {
  /**
   * Supplies the saved-state handle passed as the first constructor argument.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ReceiptScanner> receiptScannerProvider;

  private final Provider<ImageCaptureProcessor> imageCaptureProcessorProvider;

  /**
   * Feeds the constructor parameter named frameConverter with a YuvToRgbConverter.
   */
  private final Provider<YuvToRgbConverter> frameConverterProvider;

  private final Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Tracking> trackingProvider;

  public ScanReceiptsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReceiptScanner> receiptScannerProvider,
      Provider<ImageCaptureProcessor> imageCaptureProcessorProvider,
      Provider<YuvToRgbConverter> frameConverterProvider,
      Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<Tracking> trackingProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.receiptScannerProvider = receiptScannerProvider;
    this.imageCaptureProcessorProvider = imageCaptureProcessorProvider;
    this.frameConverterProvider = frameConverterProvider;
    this.infoPopUpsDataSourceProvider = infoPopUpsDataSourceProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public ScanReceiptsViewModel get() {
    // Providers are read in constructor order. This ReceiptScanner is obtained separately from any
    // scanner inside the ImageCaptureProcessor, so whether both are the same object depends on how
    // their providers are bound.
    return newInstance(savedStateHandleProvider.get(), receiptScannerProvider.get(), imageCaptureProcessorProvider.get(), frameConverterProvider.get(), infoPopUpsDataSourceProvider.get(), settingsManagerProvider.get(), userManagerProvider.get(), trackingProvider.get());
  }

  public static ScanReceiptsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReceiptScanner> receiptScannerProvider,
      Provider<ImageCaptureProcessor> imageCaptureProcessorProvider,
      Provider<YuvToRgbConverter> frameConverterProvider,
      Provider<InfoPopUpsDataSource> infoPopUpsDataSourceProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<Tracking> trackingProvider) {
    // Only stores the providers. No dependency is resolved until get() is called.
    return new ScanReceiptsViewModel_Factory(savedStateHandleProvider, receiptScannerProvider, imageCaptureProcessorProvider, frameConverterProvider, infoPopUpsDataSourceProvider, settingsManagerProvider, userManagerProvider, trackingProvider);
  }

  public static ScanReceiptsViewModel newInstance(SavedStateHandle savedStateHandle,
      ReceiptScanner receiptScanner, ImageCaptureProcessor imageCaptureProcessor,
      YuvToRgbConverter frameConverter, InfoPopUpsDataSource infoPopUpsDataSource,
      SettingsManager settingsManager, UserManager userManager, Tracking tracking) {
    // All eight parameter types differ, so passing two arguments in swapped positions fails to
    // compile rather than silently miswiring.
    return new ScanReceiptsViewModel(savedStateHandle, receiptScanner, imageCaptureProcessor, frameConverter, infoPopUpsDataSource, settingsManager, userManager, tracking);
  }
}
