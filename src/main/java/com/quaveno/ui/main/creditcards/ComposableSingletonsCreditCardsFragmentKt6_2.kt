/*
 * Takes a CardTransaction and does nothing with it, acting as an empty transaction callback.
 */
package com.quaveno.ui.main.creditcards

import com.quaveno.data.models.creditcards.CardTransaction

internal object ComposableSingletonsCreditCardsFragmentKt6_2 : Function1<CardTransaction, Unit> {
    override fun invoke(it: CardTransaction) {
    }
}
