/*
 * Shows the word "Delete" in the theme's s text style, used as button content through lambda_2.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quaveno.ui.theme.AppTheme

internal val ToolbarLambda2: @Composable RowScope.() -> Unit = {
    AppText(
        text = "Delete",
        style = AppTheme.typography.s,
    )
}
