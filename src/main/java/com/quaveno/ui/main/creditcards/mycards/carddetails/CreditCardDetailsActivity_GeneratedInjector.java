/*
 * Declares the method Hilt calls to inject fields into a CreditCardDetailsActivity.
 */
package com.quaveno.ui.main.creditcards.mycards.carddetails;

public interface CreditCardDetailsActivity_GeneratedInjector {
  void injectCreditCardDetailsActivity(CreditCardDetailsActivity creditCardDetailsActivity);
}
