package com.quaveno.ui.benefits.internet.payment

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

import com.quaveno.ui.components.ErrorCard

// Renders a snackbar message as an error card
internal val ComposableSingletonsInternetBenefitPaymentActivityLambda1: @Composable (SnackbarData) -> Unit = { data ->
    ErrorCard(text = data.message)
}
