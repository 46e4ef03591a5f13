/*
 * Keeps composable lambdas for the PDF document screen as top-level values, so the same instances
 * are reused on every composition. They draw the ic_rectangle_down icon and a snackbar host that
 * shows each message as an info card.
 */
package com.quaveno.ui.pdf

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quaveno.R
import com.quaveno.ui.components.AppIcon
import com.quaveno.ui.components.InfoCard
import com.quaveno.ui.theme.AppTheme

internal val lambda_1: @Composable () -> Unit = {
    AppIcon(R.drawable.ic_rectangle_down)
}

internal val lambda_2: @Composable (SnackbarData) -> Unit = { data: SnackbarData ->
    InfoCard(text = data.message)
}

/**
 * The host is padded by the theme's large dimension. Each snackbar from the given host state is
 * drawn by lambda_2.
 */
internal val lambda_3: @Composable (SnackbarHostState) -> Unit = { snackbarHostState: SnackbarHostState ->
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier.padding(
            AppTheme.dimensions.large
        ),
        snackbar = lambda_2
    )
}
