/*
 * Keeps two empty composable lambdas as shared objects: one takes no parameters and the other
 * ignores its SnackbarData.
 */
package com.quaveno.ui.benefits.resubmission

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$ReceiptPreviewScaffoldKt` {
    internal val lambda_1: @Composable () -> Unit =
        {}

    internal val lambda_2: @Composable (SnackbarData) -> Unit =
        { }
}
