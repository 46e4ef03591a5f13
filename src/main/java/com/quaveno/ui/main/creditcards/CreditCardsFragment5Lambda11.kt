/*
 * Shared stateless Function1 over CreditCardWrapper; invoke does nothing with the card.
 */
package com.quaveno.ui.main.creditcards

internal object CreditCardsFragment5Lambda11 : Function1<CreditCardWrapper, Unit> {
    override fun invoke(it: CreditCardWrapper) { }
}
