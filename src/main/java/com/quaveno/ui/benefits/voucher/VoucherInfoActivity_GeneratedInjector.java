/*
 * Declares the single entry point for injecting members into a VoucherInfoActivity.
 */
package com.quaveno.ui.benefits.voucher;

public interface VoucherInfoActivity_GeneratedInjector {
  void injectVoucherInfoActivity(VoucherInfoActivity voucherInfoActivity);
}
