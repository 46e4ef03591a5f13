/*
 * Accepts a CardTransaction without reading it; CreditCardScreen receives it as the first callback
 * after _3_1.
 */
package com.quaveno.ui.main.creditcards

import com.quaveno.data.models.creditcards.CardTransaction

internal object ComposableSingletons_CreditCardsFragmentKt_3_2 : Function1<CardTransaction, Unit> {

    override operator fun invoke(it: CardTransaction) {
    }
}
