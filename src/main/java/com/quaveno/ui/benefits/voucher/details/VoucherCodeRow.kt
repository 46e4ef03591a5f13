/*
 * Draws one clickable row with the voucher code followed by a copy icon. Tapping anywhere in the
 * row runs a VoucherCodeCopyAction, which copies the code and shows a confirmation snackbar. The
 * caller supplies the copy callback, coroutine scope and scaffold state, and the row forwards them
 * to the action unchanged.
 */
package com.quaveno.ui.benefits.voucher.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

import kotlinx.coroutines.CoroutineScope

@Composable
internal fun VoucherCodeRow(
    onCopyToClipboard: (String) -> Unit,
    voucherCode: String,
    coroutineScope: CoroutineScope,
    scaffoldState: ScaffoldState
) {
    // The snackbar text is resolved here during composition because stringResource is composable
    // and cannot be called from inside the click handler.
    val copiedMessage = stringResource(id = R.string.benefit_voucher_details_voucher_code_copied)
    // Clip is applied before clickable so the press ripple stays inside the rounded corners.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(AppTheme.dimensions.xSmall))
            .clickable(
                onClick = VoucherCodeCopyAction(
                    onCopyToClipboard,
                    voucherCode,
                    coroutineScope,
                    scaffoldState,
                    copiedMessage
                )
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = voucherCode,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.m
        )
        Spacer(
            modifier = Modifier
                .width(AppTheme.dimensions.small)
        )
        // With a null content description, accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_rectangles),
            contentDescription = null,
            tint = AppTheme.colors.iconSecondary
        )
    }
}
