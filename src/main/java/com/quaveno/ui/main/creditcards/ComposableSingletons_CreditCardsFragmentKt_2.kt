package com.quaveno.ui.main.creditcards

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

// Snackbar host that renders snackbars with the shared snackbar content.
internal object ComposableSingletons_CreditCardsFragmentKt_2 {
    @Composable
    operator fun invoke(snackbarHostState: SnackbarHostState) {
        // Snackbars queued on this state show here one at a time; lambda_1 decides how each looks.
        SnackbarHost(snackbarHostState, snackbar = ComposableSingletons_CreditCardsFragmentKt.lambda_1)
    }
}
