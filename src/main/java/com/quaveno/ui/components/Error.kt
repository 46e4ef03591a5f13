/*
 * Shows a centred error block: a bold title, a centred description and a round reload button,
 * separated by the theme's medium spacing. One connectionError flag picks either the no-connection
 * strings or the generic strings for both texts. Tapping the button only calls
 * onReloadButtonClick, so the caller owns any retry.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.myst100

@Composable
fun GenericErrorState(connectionError: Boolean, onReloadButtonClick: () -> Unit, modifier: Modifier = Modifier) {
    // fillMaxWidth is added after the caller's modifier so the content can centre across the
    // available width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title and description test the same flag, so they always come from the same pair,
        // either both no-connection or both generic.
        Text(
            text = stringResource(
                id = if (connectionError) R.string.generic_error_no_connection_title else R.string.generic_error_title
            ),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.lBold
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))
        Text(
            text = stringResource(
                id = if (connectionError) R.string.generic_error_no_connection_description else R.string.generic_error_description
            ),
            color = AppTheme.colors.textDisabled,
            style = AppTheme.typography.m,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))
        // The reload handler is passed straight through to the button, with a fixed circular icon
        // and myst100 background.
        FloatingActionButton(
            onClick = onReloadButtonClick,
            icon = R.drawable.ic_circular_double,
            backgroundColor = myst100
        )
    }
}

@Preview
@Composable
private fun GenericErrorStatePreview() {
    AppTheme {
        // The preview shows only the no-connection variant.
        GenericErrorState(connectionError = true, onReloadButtonClick = {})
    }
}
