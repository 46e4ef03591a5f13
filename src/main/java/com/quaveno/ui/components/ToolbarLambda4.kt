/*
 * Renders an AppToolbar titled "Title" with a back handler from ToolbarLambda4Button and the
 * Delete action from lambda_3.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composable

internal val ToolbarLambda4: @Composable () -> Unit = {
    AppToolbar(
        title = "Title",
        onBackClick = ToolbarLambda4Button,
        actions = ComposableSingletonsToolbarKt.lambda_3,
    )
}
