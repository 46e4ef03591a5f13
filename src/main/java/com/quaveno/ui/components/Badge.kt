/*
 * Draws a one-line marker: a small filled circle followed by a caption taken from the
 * scanned_from_receipt string resource, shown in the theme's disabled text colour. A private
 * preview renders it inside AppTheme.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.emerald100

@Composable
fun OcrBadge(modifier: Modifier = Modifier) {
    // The row aligns its children to the top, so the dot sets its own CenterVertically alignment
    // to sit level with the caption.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The dot is sized by the theme's small dimension and has no content. It is painted with
        // emerald100 in a circle shape.
        Box(
            modifier = Modifier
                .size(AppTheme.dimensions.small)
                .background(emerald100, CircleShape)
                .align(Alignment.CenterVertically)
        )
        // The 4.dp gap between dot and caption is fixed rather than taken from the theme's
        // dimensions.
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = stringResource(id = R.string.scanned_from_receipt),
            color = AppTheme.colors.textDisabled,
            style = AppTheme.typography.s
        )
    }
}

@Preview
@Composable
private fun OcrBadgePreview() {
    AppTheme {
        OcrBadge()
    }
}
