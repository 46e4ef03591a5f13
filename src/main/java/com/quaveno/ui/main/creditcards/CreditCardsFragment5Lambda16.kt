/*
 * Shared stateless Function0 whose invoke returns Unit without doing anything.
 */
package com.quaveno.ui.main.creditcards

internal object CreditCardsFragment5Lambda16 : Function0<Unit> {
    override fun invoke() { }
}
