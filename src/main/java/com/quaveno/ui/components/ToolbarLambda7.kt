/*
 * Renders an AppToolbar whose title slot holds the pager indicator from lambda_5 and whose action
 * is the bin icon.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composable

internal val ToolbarLambda7: @Composable () -> Unit = {
    AppToolbar(
        title = ComposableSingletonsToolbarKt.lambda_5,
        onBackClick = ToolbarLambda7Button,
        actions = ComposableSingletonsToolbarKt.lambda_6,
    )
}
