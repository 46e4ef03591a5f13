/*
 * Holds one composable lambda that shows the activated screen with a no-op button.
 */
package com.quaveno.ui.creditcards.cardactivation

import androidx.compose.runtime.Composable

object ComposableSingletonsCreditCardActivatedActivityKt {
    internal val lambda1: @Composable () -> Unit = {
        CreditCardActivatedScreen(onActionButtonClick = {})
    }
}
