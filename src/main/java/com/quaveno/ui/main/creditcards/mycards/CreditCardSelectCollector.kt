/*
 * Treats each emitted integer as an index into cards and reports that card as selected; an index
 * out of range throws.
 */
package com.quaveno.ui.main.creditcards.mycards

import com.quaveno.ui.main.creditcards.CreditCardWrapper

import kotlinx.coroutines.flow.FlowCollector

internal class CreditCardSelectCollector(
    private val onCardSelected: (CreditCardWrapper) -> Unit,
    private val cards: List<CreditCardWrapper>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val card = cards[value]
        onCardSelected(card)
    }
}
