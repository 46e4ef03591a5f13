/*
 * Creates ImageFilterManager objects, each given a ScannerNativeLib taken from the held provider
 * at the time of the call.
 */
package com.quaveno.ui.scanner;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageFilterManager_Factory implements Factory<ImageFilterManager> {
  private final Provider<ScannerNativeLib> scannerNativeLibProvider;

  public ImageFilterManager_Factory(Provider<ScannerNativeLib> scannerNativeLibProvider) {
    this.scannerNativeLibProvider = scannerNativeLibProvider;
  }

  @Override
  public ImageFilterManager get() {
    // Each get asks the provider for a ScannerNativeLib and builds a new manager. Whether managers
    // share one native-library object is decided by that provider.
    return newInstance(scannerNativeLibProvider.get());
  }

  public static ImageFilterManager_Factory create(
      Provider<ScannerNativeLib> scannerNativeLibProvider) {
    return new ImageFilterManager_Factory(scannerNativeLibProvider);
  }

  public static ImageFilterManager newInstance(ScannerNativeLib scannerNativeLib) {
    return new ImageFilterManager(scannerNativeLib);
  }
}
