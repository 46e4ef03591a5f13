/*
 * Shows a card's label as one bold line, centered across the full width. The label is resolved
 * with the Android context from the current composition, so it can only be shown while composing.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.resolve
import com.quaveno.ui.components.AppText
import com.quaveno.ui.theme.AppTheme

@Immutable
internal object MyCardsTabLambda1 {
    @Composable
    operator fun invoke(card: CreditCard) {
        AppText(
            text = card.getLabel().resolve(LocalContext.current),
            style = AppTheme.typography.mBold,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
