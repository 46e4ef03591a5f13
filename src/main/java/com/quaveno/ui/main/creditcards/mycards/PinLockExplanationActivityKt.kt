@file:JvmName("PinLockExplanationActivityKt")

package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.theme.AppTheme

/**
 * Navigation is a lambda so the activity and the preview each supply their own.
 */
@Composable
internal fun PinLockExplanationScreen(navigationAction: () -> Unit) {
    AppScaffold(
        navigationAction = navigationAction,
        content = {
            PinLockExplanationContent()
        },
    )
}

@Preview
@Composable
private fun PinLockExplanationScreenPreview() {
    // The preview supplies the theme itself, and its navigation does nothing.
    AppTheme {
        PinLockExplanationScreen(navigationAction = {})
    }
}
