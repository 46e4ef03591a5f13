/*
 * Builds the payment screen's snackbar host from the given state, padded by the theme's large
 * spacing.
 */
package com.quaveno.ui.benefits.internet.payment

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quaveno.ui.theme.AppTheme

/**
 * Each snackbar is drawn by lambda1 as an error card.
 */
internal val ComposableSingletonsInternetBenefitPaymentActivityLambda2: @Composable (SnackbarHostState) -> Unit = {
    SnackbarHost(
        hostState = it,
        modifier = Modifier.padding(AppTheme.dimensions.large),
        snackbar = ComposableSingletonsInternetBenefitPaymentActivityKt.lambda1
    )
}
