/*
 * Holds reusable composable lambdas for the card activation flow. One draws a snackbar as a padded
 * error card, one wraps that in a snackbar host, and one renders the activation screen with fixed
 * sample state.
 */
package com.quaveno.ui.creditcards.cardactivation

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quaveno.ui.components.ErrorCard
import com.quaveno.ui.theme.AppTheme

object ComposableSingletonsActivateCardActivityKt {
    internal val lambda1: @Composable (SnackbarData) -> Unit = {
        ErrorCard(
            message = it.message,
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.large, vertical = 0.dp),
            iconSize = AppTheme.dimensions.xSmall,
        )
    }

    /**
     * Passes lambda1 as the snackbar slot, so every snackbar shown through this host appears as an
     * error card.
     */
    internal val lambda2: @Composable (SnackbarHostState) -> Unit = {
        SnackbarHost(
            hostState = it,
            snackbar = lambda1,
        )
    }

    /**
     * Fixed inputs: the entering-last-four-digits state, suffix "123" and hidden detection dots;
     * every callback ignores its arguments.
     */
    internal val lambda3: @Composable () -> Unit = {
        ActivateCardScreen(
            viewState = ActivateCardViewModel.ViewState.EnteringLast4Digits,
            cardSuffixText = "123",
            onCardSuffixTextChange = { _, _ -> },
            onActivateClick = {},
            showDetectingDots = false,
            onNfcStart = {},
            onNfcStop = {},
        )
    }
}
