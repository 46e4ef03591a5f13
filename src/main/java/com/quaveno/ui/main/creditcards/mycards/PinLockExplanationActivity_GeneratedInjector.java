/*
 * Declares the method Hilt calls to inject fields into a PinLockExplanationActivity.
 */
package com.quaveno.ui.main.creditcards.mycards;

public interface PinLockExplanationActivity_GeneratedInjector {
  void injectPinLockExplanationActivity(PinLockExplanationActivity pinLockExplanationActivity);
}
