package com.quaveno.ui.main.creditcards.mycards

import com.quaveno.ui.main.creditcards.CreditCardWrapper

/**
 * Provides a set of consolidated callback functions for interactions originating from the "My Cards" tab.
 * Each lambda property corresponds to a specific user interaction event on the tab.
 */
data class MyCardsTabActions(
    val onCardSelected: (CreditCardWrapper) -> Unit,
    val onShowCardDetailsClick: (CreditCardWrapper) -> Unit,
    val onLockCardClick: (CreditCardWrapper) -> Unit,
    val onUnlockCardClick: (CreditCardWrapper) -> Unit,
    val onTerminateCardClick: (CreditCardWrapper) -> Unit,
    val onViewCardPinClick: (CreditCardWrapper) -> Unit,
    val onActivateCardClicked: (CreditCardWrapper) -> Unit,
    val onNoCardsLearnMoreClick: () -> Unit,
    val onPinLockExplanationClick: () -> Unit,
    val onAddToGooglePayClicked: (CreditCardWrapper) -> Unit

) {
    companion object {
        /**
         * Actions that do nothing, for the previews.
         */
        fun preview() = MyCardsTabActions({}, {}, {}, {}, {}, {}, {}, {}, {}, {})
    }
}
