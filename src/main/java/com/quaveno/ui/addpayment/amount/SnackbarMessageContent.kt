package com.quaveno.ui.addpayment.amount

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.quaveno.ui.components.ErrorCard
import com.quaveno.ui.components.InfoCard

internal class SnackbarMessageContent(
    private val nothingIsExtractedFromOcrInfoMessage: String,
) {
    // The OCR "nothing extracted" message is shown as info, every other message as an error
    @Composable
    operator fun invoke(
        snackbarData: SnackbarData,
    ) {
        // Matching is by exact string equality, so any other text, even a reworded OCR message,
        // renders as an error card.
        if (snackbarData.message == nothingIsExtractedFromOcrInfoMessage) {
            InfoCard(snackbarData.message)
        } else {
            ErrorCard(snackbarData.message)
        }
    }
}
