/*
 * Animates the pager to the card whose id matches the selected one. It skips when no card matches
 * or when the pager already targets that page.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.foundation.pager.PagerState

import com.quaveno.ui.main.creditcards.CreditCardWrapper

internal suspend fun scrollToSelectedCard(
    cards: List<CreditCardWrapper>,
    pagerState: PagerState,
    selectedCard: CreditCardWrapper
) {
    cards.indexOfFirst { it.creditCard.id == selectedCard.creditCard.id }
        .takeIf { it >= 0 && it != pagerState.targetPage }
        ?.let { pagerState.animateScrollToPage(it) }
}
