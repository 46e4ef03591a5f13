/*
 * Hook through which a Hilt component injects dependencies into a VoucherWalletActivity.
 */
package com.quaveno.ui.benefits.voucher.wallet;

public interface VoucherWalletActivity_GeneratedInjector {
  void injectVoucherWalletActivity(VoucherWalletActivity voucherWalletActivity);
}
