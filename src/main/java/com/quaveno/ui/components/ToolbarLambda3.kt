/*
 * Places a text button in a toolbar's action row, labelled by lambda_2 and wired to
 * ToolbarLambda3Button on click.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

internal val ToolbarLambda3: @Composable RowScope.() -> Unit = {
    TextButton(
        onClick = ToolbarLambda3Button,
        content = ComposableSingletonsToolbarKt.lambda_2,
    )
}
