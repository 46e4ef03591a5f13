/*
 * Declares the single entry point for injecting members into a VoucherSelectionActivity.
 */
package com.quaveno.ui.benefits.voucher.order;

public interface VoucherSelectionActivity_GeneratedInjector {
  void injectVoucherSelectionActivity(VoucherSelectionActivity voucherSelectionActivity);
}
