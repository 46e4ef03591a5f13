/*
 * Declares the single entry point for injecting members into a VoucherOrderSummaryActivity.
 */
package com.quaveno.ui.benefits.voucher.order;

public interface VoucherOrderSummaryActivity_GeneratedInjector {
  void injectVoucherOrderSummaryActivity(VoucherOrderSummaryActivity voucherOrderSummaryActivity);
}
