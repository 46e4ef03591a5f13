/*
 * Hilt component interface whose single method injects dependencies into a SelectVatRateActivity.
 */
package com.quaveno.ui.addpayment.vatrates;

public interface SelectVatRateActivity_GeneratedInjector {
  void injectSelectVatRateActivity(SelectVatRateActivity selectVatRateActivity);
}
