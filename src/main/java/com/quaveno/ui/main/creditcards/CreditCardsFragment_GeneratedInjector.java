/*
 * Declares the method Hilt calls to inject fields into a CreditCardsFragment.
 */
package com.quaveno.ui.main.creditcards;

public interface CreditCardsFragment_GeneratedInjector {
  void injectCreditCardsFragment(CreditCardsFragment creditCardsFragment);
}
