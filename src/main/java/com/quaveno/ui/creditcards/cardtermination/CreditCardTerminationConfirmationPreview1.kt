/*
 * Renders the card termination confirmation with sample data and empty callbacks.
 */
package com.quaveno.ui.creditcards.cardtermination

import androidx.compose.runtime.Composable
import com.quaveno.ui.main.creditcards.mycards.MOCK_CARDS

private val creditCardTerminationConfirmationPreview1 = @Composable {
    // first() throws if MOCK_CARDS is empty, so it needs at least one card.
    CreditCardTerminationConfirmationScreen(
        navigationAction = {},
        card = MOCK_CARDS.first(),
        cardholderName = "Max Mustermann",
        onTerminateCardClick = {},
    )
}
