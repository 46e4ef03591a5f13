package com.quaveno.ui.creditcards.cardpin

import androidx.compose.runtime.Composable

private val cardPinScreenPreview2 = @Composable {
    // PIN viewed from the cards tab, with the same PIN and empty callbacks, so taps do nothing here.
    CardPinScreen(
        pin = "1234",
        isActivationFlow = false,
        navigationAction = {},
        onActionButtonClick = {}
    )
}
