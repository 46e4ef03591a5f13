/*
 * Shared stateless Function0; invoke performs no work and returns Unit.
 */
package com.quaveno.ui.main.creditcards

internal object CreditCardsFragment5Lambda2 : Function0<Unit> {
    override fun invoke() { }
}
