/*
 * Hilt component interface whose single method injects dependencies into a SingleAmountActivity.
 */
package com.quaveno.ui.addpayment.singleamount;

public interface SingleAmountActivity_GeneratedInjector {
  void injectSingleAmountActivity(SingleAmountActivity singleAmountActivity);
}
