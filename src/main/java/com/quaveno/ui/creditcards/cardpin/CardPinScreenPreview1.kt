package com.quaveno.ui.creditcards.cardpin

import androidx.compose.runtime.Composable

private val cardPinScreenPreview1 = @Composable {
    // Activation flow: the same PIN is passed, so this preview differs from the other only in
    // isActivationFlow.
    CardPinScreen(
        pin = "1234",
        isActivationFlow = true,
        navigationAction = {},
        onActionButtonClick = {}
    )
}
