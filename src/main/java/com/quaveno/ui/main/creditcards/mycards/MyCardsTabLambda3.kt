/*
 * Shows a card's spent amount and a localized "spent" caption side by side, pushed to the trailing
 * edge of a full-width row. One color is chosen first and used by both texts: secondary while the
 * card is locked, disabled otherwise.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.MoneyText
import com.quaveno.ui.theme.AppTheme

@Immutable
internal object MyCardsTabLambda3 {
    @Composable
    operator fun invoke(it: CreditCard) {
        // Choosing the color once keeps the amount and the caption in the same color.
        val textColor =
            if (it.isLocked) {
                AppTheme.colors.textSecondary
            } else {
                AppTheme.colors.textDisabled
            }

        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.xSmall, Alignment.End),
            modifier = Modifier.fillMaxWidth()
        ) {
            MoneyText(
                money = it.spentAmount,
                style = AppTheme.typography.m,
                color = textColor
            )

            AppText(
                text = stringResource(R.string.credit_card_my_cards_spent),
                color = textColor
            )
        }
    }
}
