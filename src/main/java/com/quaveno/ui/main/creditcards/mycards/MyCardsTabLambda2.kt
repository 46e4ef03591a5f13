/*
 * Shows a card's available balance as a large bold amount followed by a localized "available"
 * caption in one row. Each text checks the locked flag on its own: secondary text color while the
 * card is locked and primary color otherwise, so a locked card reads as muted.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.MoneyText
import com.quaveno.ui.theme.AppTheme

@Immutable
internal object MyCardsTabLambda2 {
    @Composable
    operator fun invoke(it: CreditCard) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.xSmall),
            verticalAlignment = Alignment.Bottom
        ) {
            MoneyText(
                money = it.availableBalance,
                style = AppTheme.typography.lBold,
                color = if (it.isLocked) {
                    AppTheme.colors.textSecondary
                } else {
                    AppTheme.colors.textPrimary
                }
            )

            AppText(
                text = stringResource(id = R.string.credit_card_my_cards_available),
                modifier = Modifier.padding(vertical = 2.dp),
                style = AppTheme.typography.mBold,
                color = if (it.isLocked) {
                    AppTheme.colors.textSecondary
                } else {
                    AppTheme.colors.textPrimary
                }
            )
        }
    }
}
