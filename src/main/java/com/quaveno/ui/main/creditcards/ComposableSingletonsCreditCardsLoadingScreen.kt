/*
 * Holds one shared composable lambda that shows CreditCardsLoadingScreen without arguments.
 */
package com.quaveno.ui.main.creditcards

import androidx.compose.runtime.Composable

@Suppress("unused")
internal object `ComposableSingletons$CreditCardsLoadingScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        CreditCardsLoadingScreen()
    }
}
