package com.quaveno.ui.creditcards

import androidx.compose.runtime.Composable
import com.quaveno.R

/**
 * As an object property, this lambda is created once and the same instance is reused on every
 * access.
 */
internal object ComposableSingletonsCreditCardSuccessConfirmationScreenKt {

    // Sample content rendering the success confirmation screen with placeholder texts and a no-op action
    val lambda1: @Composable () -> Unit = {
        CreditCardSuccessConfirmationScreen(
            "Congratulations! You have succeeded!",
            "You can start doing whatever you've been activating or change it anytime",
            R.drawable.illustration_phone_verified,
            "Action button text",
            {},
        )
    }
}
