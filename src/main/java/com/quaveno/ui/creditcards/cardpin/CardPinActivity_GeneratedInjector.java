/*
 * Declares a single method that takes the CardPinActivity whose dependencies are to be injected.
 */
package com.quaveno.ui.creditcards.cardpin;

public interface CardPinActivity_GeneratedInjector {
  void injectCardPinActivity(CardPinActivity cardPinActivity);
}
