/*
 * Declares the hook a component implements to inject a ScanReceiptsActivity's fields.
 */
package com.quaveno.ui.addpayment.scan;

public interface ScanReceiptsActivity_GeneratedInjector {
  void injectScanReceiptsActivity(ScanReceiptsActivity scanReceiptsActivity);
}
