/*
 * Fills the receiptScanner and tracking fields of an EditReceiptActivity from two Dagger providers
 * held since construction. injectMembers asks each provider for a value on every call, scanner
 * first and tracking second. It hands each value to a static setter that can also be called on its
 * own.
 */
package com.quaveno.ui.addpayment.editreceipt;

import com.quaveno.tracking.Tracking;
import com.quaveno.ui.scanner.ReceiptScanner;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditReceiptActivity_MembersInjector implements MembersInjector<EditReceiptActivity> {
  private final Provider<ReceiptScanner> receiptScannerProvider;

  private final Provider<Tracking> trackingProvider;

  public EditReceiptActivity_MembersInjector(Provider<ReceiptScanner> receiptScannerProvider,
      Provider<Tracking> trackingProvider) {
    this.receiptScannerProvider = receiptScannerProvider;
    this.trackingProvider = trackingProvider;
  }

  // Static entry point equal to the constructor, returned as the plain MembersInjector interface.
  public static MembersInjector<EditReceiptActivity> create(
      Provider<ReceiptScanner> receiptScannerProvider, Provider<Tracking> trackingProvider) {
    return new EditReceiptActivity_MembersInjector(receiptScannerProvider, trackingProvider);
  }

  @Override
  public void injectMembers(EditReceiptActivity instance) {
    injectReceiptScanner(instance, receiptScannerProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectReceiptScanner(EditReceiptActivity instance,
      ReceiptScanner receiptScanner) {
    // Direct assignment requires the field to be non-private and reachable from this package.
    instance.receiptScanner = receiptScanner;
  }

  public static void injectTracking(EditReceiptActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
