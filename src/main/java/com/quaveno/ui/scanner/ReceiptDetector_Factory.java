/*
 * Creates ReceiptDetector objects around a ScannerNativeLib taken from the held provider on each
 * get call.
 */
package com.quaveno.ui.scanner;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptDetector_Factory implements Factory<ReceiptDetector> {
  private final Provider<ScannerNativeLib> scannerNativeLibProvider;

  public ReceiptDetector_Factory(Provider<ScannerNativeLib> scannerNativeLibProvider) {
    this.scannerNativeLibProvider = scannerNativeLibProvider;
  }

  @Override
  public ReceiptDetector get() {
    // A new detector is built on every call. Any sharing of the native-library object comes from
    // the provider, not from this class.
    return newInstance(scannerNativeLibProvider.get());
  }

  public static ReceiptDetector_Factory create(
      Provider<ScannerNativeLib> scannerNativeLibProvider) {
    return new ReceiptDetector_Factory(scannerNativeLibProvider);
  }

  public static ReceiptDetector newInstance(ScannerNativeLib scannerNativeLib) {
    return new ReceiptDetector(scannerNativeLib);
  }
}
