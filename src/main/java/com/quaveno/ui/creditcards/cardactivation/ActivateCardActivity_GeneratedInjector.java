/*
 * Declares a single method that takes the ActivateCardActivity whose dependencies are to be
 * injected.
 */
package com.quaveno.ui.creditcards.cardactivation;

public interface ActivateCardActivity_GeneratedInjector {
  void injectActivateCardActivity(ActivateCardActivity activateCardActivity);
}
