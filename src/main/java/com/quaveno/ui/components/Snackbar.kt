package com.quaveno.ui.components

import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quaveno.ui.theme.AppTheme

/** Host that shows the state's snackbars in the app's colours. */
@Composable
fun AppSnackbar(snackbarHostState: SnackbarHostState, modifier: Modifier = Modifier) {
    SnackbarHost(hostState = snackbarHostState, modifier = modifier) { AppSnackbar(it) }
}

@Composable
fun AppSnackbar(snackbarData: SnackbarData, modifier: Modifier = Modifier) {
    Snackbar(
        snackbarData = snackbarData,
        modifier = modifier,
        backgroundColor = AppTheme.colors.textPrimary,
        contentColor = AppTheme.colors.background,
        actionColor = AppTheme.colors.buttonPrimary
    )
}

/** Replaces a snackbar still showing with the "copied" message; suspends until it is gone. */
suspend fun showCopiedToClipboardMessage(scaffoldState: ScaffoldState, message: String) {
    scaffoldState.snackbarHostState.currentSnackbarData?.dismiss()
    scaffoldState.snackbarHostState.showSnackbar(message)
}
