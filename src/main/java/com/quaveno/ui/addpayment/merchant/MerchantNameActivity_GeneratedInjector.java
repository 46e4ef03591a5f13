/*
 * Declares the single method Dagger calls to inject a MerchantNameActivity.
 */
package com.quaveno.ui.addpayment.merchant;

public interface MerchantNameActivity_GeneratedInjector {
  void injectMerchantNameActivity(MerchantNameActivity merchantNameActivity);
}
