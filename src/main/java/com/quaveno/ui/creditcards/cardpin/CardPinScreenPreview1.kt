package com.quaveno.ui.creditcards.cardpin

import androidx.compose.runtime.Composable

private val cardPinScreenPreview1 = @Composable {
    // Loading state: a PIN is still passed, so this preview differs from the other only in
    // isLoading.
    CardPinScreen(
        cardPin = "1234",
        isLoading = true,
        onTopBarBackClicked = {},
        onShowCardClicked = {}
    )
}
