/*
 * Creates ReceiptDetectionResultCalculator objects, passing each one the ScannerNativeLib that the
 * held provider returns when get is called.
 */
package com.quaveno.ui.scanner;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptDetectionResultCalculator_Factory implements Factory<ReceiptDetectionResultCalculator> {
  private final Provider<ScannerNativeLib> scannerNativeLibProvider;

  public ReceiptDetectionResultCalculator_Factory(
      Provider<ScannerNativeLib> scannerNativeLibProvider) {
    this.scannerNativeLibProvider = scannerNativeLibProvider;
  }

  @Override
  public ReceiptDetectionResultCalculator get() {
    // Nothing is cached: two get calls give two calculators. They share a ScannerNativeLib only if
    // the provider returns the same one.
    return newInstance(scannerNativeLibProvider.get());
  }

  public static ReceiptDetectionResultCalculator_Factory create(
      Provider<ScannerNativeLib> scannerNativeLibProvider) {
    return new ReceiptDetectionResultCalculator_Factory(scannerNativeLibProvider);
  }

  public static ReceiptDetectionResultCalculator newInstance(ScannerNativeLib scannerNativeLib) {
    return new ReceiptDetectionResultCalculator(scannerNativeLib);
  }
}
