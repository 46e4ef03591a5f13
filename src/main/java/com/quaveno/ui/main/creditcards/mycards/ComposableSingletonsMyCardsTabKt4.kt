/*
 * Renders a card's limits as a top-aligned column inside animated content, with the layout chosen
 * by whether the card is a CreditCard.SingleUse. Other cards show a spending-limit row, a gap and
 * then the transaction-limit row. Single-use cards show the transaction-limit row, a gap and then
 * a small purpose note.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.quaveno.R
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.MoneyText
import com.quaveno.ui.theme.AppTheme

// Card limits shown as the animated content for the selected card.
@Suppress("unused")
val ComposableSingletonsMyCardsTabKt4: @Composable AnimatedContentScope.(CreditCard) -> Unit = { credit: CreditCard ->
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Every label and amount below uses this one color, picked only from the card's lock
        // state.
        val contentColor = if (credit.isLocked) AppTheme.colors.textSecondary else AppTheme.colors.textDisabled
        if (credit !is CreditCard.SingleUse) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The label comes from the card's spendingLimitType, so each limit type shows its
                // own text.
                AppText(
                    text = stringResource(credit.spendingLimitType.getLabel()),
                    color = contentColor,
                )
                MoneyText(amount = credit.spendingLimit, color = contentColor)
            }
            // This gap sits inside the branch, so a single-use card does not begin with blank
            // space above its first row.
            Spacer(
                modifier = Modifier.height(AppTheme.dimensions.small),
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            AppText(
                text = stringResource(R.string.credit_card_my_cards_transaction_limit),
                color = contentColor,
            )
            // The transaction-limit row is drawn for every card type.
            MoneyText(amount = credit.transactionLimit, color = contentColor)
        }
        if (credit is CreditCard.SingleUse) {
            Spacer(
                modifier = Modifier.height(AppTheme.dimensions.small),
            )
            // A null spendingPurpose falls back to the generic one-time card explanation string.
            AppText(
                text = credit.spendingPurpose ?: stringResource(R.string.credit_card_my_cards_one_time_card_explanation),
                color = contentColor,
                style = AppTheme.typography.XS,
            )
        }
    }
}
