/*
 * Binds one card to an activation callback, so calling it with no arguments passes that card
 * along.
 */
package com.quaveno.ui.main.creditcards.mycards

import com.quaveno.ui.main.creditcards.CreditCardWrapper

internal class ActivateSelectedCardAction(
    private val onActivateCardClick: (CreditCardWrapper) -> Unit,
    private val selectedCard: CreditCardWrapper
) : () -> Unit {
    override fun invoke() {
        onActivateCardClick(selectedCard)
    }
}
