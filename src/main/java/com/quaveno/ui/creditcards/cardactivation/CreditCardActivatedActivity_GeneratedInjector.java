/*
 * Declares a single method that takes the CreditCardActivatedActivity whose dependencies are to be
 * injected.
 */
package com.quaveno.ui.creditcards.cardactivation;

public interface CreditCardActivatedActivity_GeneratedInjector {
  void injectCreditCardActivatedActivity(
      CreditCardActivatedActivity creditCardActivatedActivity);
}
