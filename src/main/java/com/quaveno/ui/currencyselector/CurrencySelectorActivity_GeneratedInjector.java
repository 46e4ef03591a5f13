/*
 * Declares the method a component calls to inject a CurrencySelectorActivity.
 */
package com.quaveno.ui.currencyselector;

public interface CurrencySelectorActivity_GeneratedInjector {
  void injectCurrencySelectorActivity(CurrencySelectorActivity currencySelectorActivity);
}
