/*
 * Turns one card action slot into a no-argument click handler that sends the bound card to the
 * callback for that action type.
 */
package com.quaveno.ui.main.creditcards.mycards

import com.quaveno.ui.main.creditcards.CreditCardWrapper

internal class CardActionClick(
    private val actionItem: CardActionItemType,
    private val onShowCardDetailsClick: (CreditCardWrapper) -> Unit,
    private val card: CreditCardWrapper,
    private val onUnlockCardClick: (CreditCardWrapper) -> Unit,
    private val onLockCardClick: (CreditCardWrapper) -> Unit,
    private val onTerminateCardClick: (CreditCardWrapper) -> Unit,
    private val onViewPinClick: (CreditCardWrapper) -> Unit
) : () -> Unit {

    override fun invoke() {
        when (actionItem) {
            CardActionItemType.SHOW_DETAILS -> onShowCardDetailsClick(card)
            // The LOCK slot toggles. It reads isLocked at click time, so a locked card goes to the
            // unlock callback and an unlocked one goes to the lock callback.
            CardActionItemType.LOCK -> if (card.creditCard.isLocked) {
                onUnlockCardClick(card)
            } else {
                onLockCardClick(card)
            }

            CardActionItemType.TERMINATE -> onTerminateCardClick(card)
            CardActionItemType.VIEW_PIN -> onViewPinClick(card)
        }
    }
}
