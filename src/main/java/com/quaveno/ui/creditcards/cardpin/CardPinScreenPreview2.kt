package com.quaveno.ui.creditcards.cardpin

import androidx.compose.runtime.Composable

private val cardPinScreenPreview2 = @Composable {
    // Loaded state with the same PIN and empty callbacks, so taps do nothing here.
    CardPinScreen(
        cardPin = "1234",
        isLoading = false,
        onTopBarBackClicked = {},
        onShowCardClicked = {}
    )
}
