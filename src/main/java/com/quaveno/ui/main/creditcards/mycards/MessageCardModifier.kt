/*
 * Adds message-card padding to a modifier chain, using theme dimensions.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quaveno.ui.theme.AppTheme

private object MessageCardModifier {
    @Composable
    operator fun Modifier.invoke() =
        then(
            Modifier.padding(
                start = AppTheme.dimensions.large,
                top = AppTheme.dimensions.medium,
                end = AppTheme.dimensions.large,
            ),
        )
}
