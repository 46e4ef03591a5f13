/*
 * Renders one action button in a lazy row for a card. The action type and the card's lock status
 * decide its label, icon and enabled state. The lazy list calls it once per index, and it reads
 * the action for that index from items. Its click handler is a remembered CardActionClick, so the
 * label shown and the callback fired follow the same isLocked check.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.quaveno.R
import com.quaveno.data.models.creditcards.CardStatus
import com.quaveno.ui.main.creditcards.CreditCardWrapper
import com.quaveno.ui.main.creditcards.CreditCardsViewModel

internal class CardActionItemContent(
    private val items: List<CardActionItemType>,
    private val card: CreditCardWrapper,
    private val actionInProgress: CreditCardsViewModel.ActionInProgress,
    private val cardActionItems: List<CardActionItemType>,
    private val onShowCardDetailsClick: (CreditCardWrapper) -> Unit,
    private val onUnlockCardClick: (CreditCardWrapper) -> Unit,
    private val onLockCardClick: (CreditCardWrapper) -> Unit,
    private val onTerminateCardClick: (CreditCardWrapper) -> Unit,
    private val onViewPinClick: (CreditCardWrapper) -> Unit,
) : @Composable (LazyItemScope.(Int) -> Unit) {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or this throws.
        val actionItem = items[index]
        val title = stringResource(
            id = when (actionItem) {
                CardActionItemType.SHOW_DETAILS -> R.string.credit_card_my_cards_action_show_details
                // The LOCK slot also serves as unlock: its label and icon flip with isLocked,
                // matching the toggle in CardActionClick.
                CardActionItemType.LOCK -> {
                    if (card.creditCard.isLocked) {
                        R.string.credit_card_my_cards_action_unlock
                    } else {
                        R.string.credit_card_my_cards_action_lock
                    }
                }

                CardActionItemType.TERMINATE -> R.string.credit_card_my_cards_action_terminate
                CardActionItemType.VIEW_PIN -> R.string.credit_card_my_cards_action_view_pin
            }
        )
        val icon = when (actionItem) {
            CardActionItemType.SHOW_DETAILS -> R.drawable.ic_credit_card
            CardActionItemType.LOCK -> {
                if (card.creditCard.isLocked) {
                    R.drawable.ic_unlock
                } else {
                    R.drawable.ic_lock
                }
            }

            CardActionItemType.TERMINATE -> R.drawable.ic_terminate
            CardActionItemType.VIEW_PIN -> R.drawable.ic_eye
        }
        // Details and PIN are disabled while the card is locked. Lock/unlock is disabled only when
        // the status is an admin lock. Terminate is always enabled.
        val enabled = when (actionItem) {
            CardActionItemType.SHOW_DETAILS -> !card.creditCard.isLocked
            CardActionItemType.LOCK -> card.creditCard.status != CardStatus.Locked.Admin
            CardActionItemType.TERMINATE -> true
            CardActionItemType.VIEW_PIN -> !card.creditCard.isLocked
        }
        // The spinner shows only on the LOCK slot, and only while an unlock is in progress, not
        // while locking.
        val showActionProgressIndicator = actionItem == CardActionItemType.LOCK &&
                actionInProgress == CreditCardsViewModel.ActionInProgress.UnlockingCard
        // Each action gets an equal share of the parent width: with four actions, the fraction is
        // 1/4 = 0.25.
        val actionModifier = scope.animateItemPlacement(
            animationSpec = cardAnimationSpec(),
            modifier = scope.fillParentMaxWidth(
                fraction = 1f / cardActionItems.size
            )
        )

        // Keyed on every input, the handler is rebuilt when the card or a callback changes and
        // kept otherwise. This way recomposition does not pass CardActionItem a new instance each
        // time.
        val clickListener = remember(
            actionItem,
            onShowCardDetailsClick,
            card,
            onUnlockCardClick,
            onLockCardClick,
            onTerminateCardClick,
            onViewPinClick,
        ) {
            CardActionClick(
                actionItem = actionItem,
                onShowCardDetailsClick = onShowCardDetailsClick,
                card = card,
                onUnlockCardClick = onUnlockCardClick,
                onLockCardClick = onLockCardClick,
                onTerminateCardClick = onTerminateCardClick,
                onViewPinClick = onViewPinClick
            )
        }

        CardActionItem(
            name = title,
            onClick = clickListener,
            iconId = icon,
            modifier = actionModifier,
            enabled = enabled,
            showProgressIndicator = showActionProgressIndicator
        )
    }
}
