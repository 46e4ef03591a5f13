/*
 * Renders CreditCardScreen once with fixed sample values: the first mock card in the not-activated
 * state, the My Cards tab selected, no overlay, and cards still loading. Every callback passed
 * here, including each one inside MyCardsTabActions, is an empty lambda. Taps, flips and tab
 * clicks therefore do nothing, and what is shown never changes.
 */
package com.quaveno.ui.main.creditcards

import androidx.compose.runtime.Composable
import com.quaveno.ui.main.creditcards.CreditCardsViewModel.CreditCardsTab
import com.quaveno.ui.main.creditcards.CreditCardsViewModel.ViewState
import com.quaveno.ui.main.creditcards.mycards.MOCK_CARDS
import com.quaveno.ui.main.creditcards.mycards.MyCardsTabActions

@Composable
fun CreditCardsFragment4Lambda() {
    CreditCardScreen(
        viewState = ViewState.CardNotActivated(CreditCardWrapper(MOCK_CARDS.first())),
        userName = "Alex Example",
        onBackArrowClick = { },
        onCardFlipToFront = { },
        onCardFlipToBack = { },
        onCardActivate = { },
        myCardsActions = MyCardsTabActions(
            onAddNewCardClicked = { },
            onCardSettingsClick = { },
            onCardActivate = { },
            onCardUpdate = { },
            onCardDelete = { },
            onTransactionSignPolicyClick = { },
            onTransactionArchiveStatusChange = { },
            onTransactionStatusClick = { },
            onTransactionRequestDetailsClick = { },
            onViewThreeDCodeClick = { }
        ),
        selectedTab = CreditCardsTab.MyCards,
        onTabClick = { },
        overlayViewState = null,
        onOverlayClose = { },
        isCardsLoading = true
    )
}
