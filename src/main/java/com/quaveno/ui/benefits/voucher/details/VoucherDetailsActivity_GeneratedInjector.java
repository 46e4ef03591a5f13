/*
 * Declares the single entry point for injecting members into a VoucherDetailsActivity.
 */
package com.quaveno.ui.benefits.voucher.details;

public interface VoucherDetailsActivity_GeneratedInjector {
  void injectVoucherDetailsActivity(VoucherDetailsActivity voucherDetailsActivity);
}
