/*
 * Draws the outlined back-arrow icon at a fixed 24 dp inside a row and gives it the description
 * "Arrow back" for screen readers; ComposableSingletonsToolbarKt exposes it as lambda_1.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowBackIosNew
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val ToolbarLambda1: @Composable RowScope.() -> Unit = {
    val modifier = Modifier.size(24.dp)
    Icon(
        imageVector = Icons.Outlined.ArrowBackIosNew,
        contentDescription = "Arrow back",
        modifier = modifier,
    )
}
