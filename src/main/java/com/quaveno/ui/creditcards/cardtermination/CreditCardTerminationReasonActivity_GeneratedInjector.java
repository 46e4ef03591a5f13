/*
 * Declares a single method that takes the CreditCardTerminationReasonActivity whose dependencies
 * are to be injected.
 */
package com.quaveno.ui.creditcards.cardtermination;

public interface CreditCardTerminationReasonActivity_GeneratedInjector {
  void injectCreditCardTerminationReasonActivity(
      CreditCardTerminationReasonActivity creditCardTerminationReasonActivity);
}
