/*
 * Shows the ic_bin drawable through AppIcon, which lambda_6 supplies as the action of the toolbar
 * in ToolbarLambda7.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.quaveno.R

internal val ToolbarLambda6: @Composable RowScope.() -> Unit = {
    AppIcon(
        iconRes = R.drawable.ic_bin,
    )
}
