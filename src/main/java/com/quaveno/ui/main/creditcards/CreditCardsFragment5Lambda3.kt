/*
 * Shared stateless Function1 taking a CardTransaction; invoke ignores the transaction given.
 */
package com.quaveno.ui.main.creditcards

import com.quaveno.data.models.creditcards.CardTransaction

internal object CreditCardsFragment5Lambda3 : Function1<CardTransaction, Unit> {
    override fun invoke(it: CardTransaction) { }
}
