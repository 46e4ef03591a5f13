/*
 * Holds the payment screen's composable lambdas as static fields shared by every use. lambda2
 * builds the snackbar host and draws each snackbar through lambda1. lambda3 renders a sample
 * screen.
 */
package com.quaveno.ui.benefits.internet.payment

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal object ComposableSingletonsInternetBenefitPaymentActivityKt {
    @kotlin.jvm.JvmField
    val lambda1: @Composable (SnackbarData) -> Unit = ComposableSingletonsInternetBenefitPaymentActivityLambda1

    @kotlin.jvm.JvmField
    val lambda2: @Composable (SnackbarHostState) -> Unit = ComposableSingletonsInternetBenefitPaymentActivityLambda2

    @kotlin.jvm.JvmField
    val lambda3: @Composable () -> Unit = ComposableSingletonsInternetBenefitPaymentActivityLambda3
}
