package com.quaveno.ui.creditcards

import androidx.compose.runtime.Composable

/**
 * One shared instance; every read of lambda1 returns the same lambda.
 */
internal object ComposableSingletonsPhoneNumberVerifiedActivityKt {

    // Sample content rendering the phone number verified screen with a no-op action
    val lambda1: @Composable () -> Unit = {
        PhoneNumberVerifiedScreen({})
    }
}
