/*
 * Holds a composable that shows the add-to-wallet dialog filled with wrapped mock cards, first
 * card preselected, callbacks doing nothing.
 */
package com.quaveno.ui.main.creditcards

import androidx.compose.runtime.Composable
import com.quaveno.ui.main.creditcards.mycards.MOCK_CARDS

object AddToGooglePayBottomSheetDialogSingletons {

    /**
     * Uses first(), so an empty MOCK_CARDS list would throw.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        val cards = MOCK_CARDS.map { mockCard -> CreditCardWrapper(mockCard) }
        AddToGooglePayDialog(
            cards = cards,
            selectedCard = cards.first(),
            onSelect = {},
            onConfirm = {},
        )
    }
}
