/*
 * Renders the termination reason screen for a card ending in 1234, offering three reasons with
 * CardLost preselected.
 */
package com.quaveno.ui.creditcards.cardtermination

import androidx.compose.runtime.Composable
import com.quaveno.data.models.creditcards.CardTerminationReason

private val creditCardTerminationReasonPreview1 = @Composable {
    // Both callbacks are empty and the selection is a constant, so taps never move it off
    // CardLost.
    CreditCardTerminationReasonScreen(
        navigationAction = {},
        cardLast4Digits = "1234",
        terminationReasons = listOf(
            CardTerminationReason.CardLost,
            CardTerminationReason.CardStolen,
            CardTerminationReason.CardNotNeeded
        ),
        selectedTerminationReason = CardTerminationReason.CardLost,
        onTerminationReasonSelected = {},
        onConfirmButtonClick = {}
    )
}
