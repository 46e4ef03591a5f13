/*
 * Declares the method a component calls to inject the dependencies of an SmsCodeActivity.
 */
package com.quaveno.ui.creditcards.sms;

public interface SmsCodeActivity_GeneratedInjector {
  void injectSmsCodeActivity(SmsCodeActivity smsCodeActivity);
}
