/*
 * Declares a single method that takes the CreditCardTerminationConfirmationActivity whose
 * dependencies are to be injected.
 */
package com.quaveno.ui.creditcards.cardtermination;

public interface CreditCardTerminationConfirmationActivity_GeneratedInjector {
  void injectCreditCardTerminationConfirmationActivity(
      CreditCardTerminationConfirmationActivity creditCardTerminationConfirmationActivity);
}
