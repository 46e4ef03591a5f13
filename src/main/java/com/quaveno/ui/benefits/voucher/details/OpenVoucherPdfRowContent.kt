/*
 * Draws a tappable row with a secondary-colored text label followed by an arrow icon, and tapping
 * anywhere on the row runs the callback given to the constructor. Calling invoke from a composable
 * emits the row, and every recomposition uses the same callback.
 */
package com.quaveno.ui.benefits.voucher.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

class OpenVoucherPdfRowContent(
    private val onOpenVoucherPdf: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(AppTheme.dimensions.xSmall))
                .clickable(onClick = onOpenVoucherPdf),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = stringResource(id = R.string.open),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.m
            )

            Spacer(modifier = Modifier.width(AppTheme.dimensions.small))

            Icon(
                painter = painterResource(id = R.drawable.ic_rectangle_arrow),
                contentDescription = null,
                tint = AppTheme.colors.iconSecondary
            )
        }
    }
}
