/*
 * Wraps Material's Scaffold with the theme's background colour and a one-shot snackbar flow driven
 * by a String parameter. The caller owns the message: a LaunchedEffect keyed on it shows the text
 * through scaffoldState's host and reports back through onSnackbarDismissed. The default slot
 * lambdas build a toolbar only when there is something to put in it, and they render snackbars
 * through AppSnackbar.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

/**
 * The screens' scaffold in the app theme. Without a [topBar], a title or a navigation action
 * gives the plain [AppToolbar]. A non-null [snackbarMessage] is shown once through the scaffold's
 * snackbar host, then [onSnackbarDismissed] is called so the caller can clear it.
 */
@Composable
fun AppScaffold(
    title: String? = null,
    modifier: Modifier = Modifier,
    navigationIcon: Int = R.drawable.ic_previous,
    navigationAction: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    topBar: @Composable () -> Unit = {
        if (title != null || navigationAction != null) {
            // When both title and navigationAction are null the default top bar stays empty, and
            // navigationIcon and actions go unused.
            AppToolbar(title, navigationAction, navigationIcon, actions)
        }
    },
    bottomBar: @Composable () -> Unit = {},
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    snackbarMessage: String? = null,
    snackbarContent: @Composable (SnackbarData) -> Unit = { AppSnackbar(it) },
    onSnackbarDismissed: () -> Unit = {},
    snackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it, snackbar = snackbarContent) },
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    content: @Composable (PaddingValues) -> Unit
) {
    // Keyed on the message. A new value cancels a launch still waiting on the previous snackbar,
    // so onSnackbarDismissed is not called for the old one. Passing the same string again does not
    // relaunch the effect.
    LaunchedEffect(snackbarMessage) {
        if (snackbarMessage != null) {
            // Suspends until the snackbar times out or is dismissed. The SnackbarResult is
            // dropped, so an action press and a timeout end the same way.
            scaffoldState.snackbarHostState.showSnackbar(snackbarMessage)
            onSnackbarDismissed()
        }
    }
    // backgroundColor is fixed to the theme's background; callers cannot override it.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = topBar,
        bottomBar = bottomBar,
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        backgroundColor = AppTheme.colors.background,
        content = content
    )
}
