/*
 * Renders CreditCardScreen with a DataLoaded state built from MOCK_CARDS, each wrapped in
 * CreditCardWrapper, and MOCK_TRANSACTIONS, opening on the MyCards tab with the clock shown. Every
 * callback handed in, including each MyCardsTabActions handler, is an empty lambda, so interacting
 * with this composition changes nothing.
 */
package com.quaveno.ui.main.creditcards

import androidx.compose.runtime.Composable
import com.quaveno.ui.main.creditcards.mycards.MOCK_CARDS
import com.quaveno.ui.main.creditcards.mycards.MyCardsTabActions
import com.quaveno.ui.main.creditcards.transactions.MOCK_TRANSACTIONS

/**
 * Preview: MyCards tab with sample data.
 */
internal object ComposableSingletonsCreditCardsFragmentKt5 {
    @Composable
    operator fun invoke() {
        // Each unnamed argument binds by its position, so these lambdas and the null must stay in
        // the order of CreditCardScreen's parameter list.
        CreditCardScreen(
            viewState = CreditCardsViewModel.ViewState.DataLoaded(
                cards = MOCK_CARDS.map { CreditCardWrapper(it) },
                allCardTransactions = MOCK_TRANSACTIONS
            ),
            userDisplayName = "Max Mustermann",
            {},
            {},
            {},
            {},
            myCardsActions = MyCardsTabActions(
                onApprove = {},
                onReject = {},
                onPauseToggle = {},
                onDelete = {},
                onReplaceCard = {},
                onChangePin = {},
                onIncreaseLimit = {},
                onChangeStandardLimit = {},
                onActivateOberbank = {},
                onActivateShogun = {}
            ),
            null,
            {},
            initialTab = CreditCardsViewModel.CreditCardsTab.MyCards,
            {},
            showClock = true
        )
    }
}
