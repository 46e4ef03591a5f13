/*
 * Renders a voucher type as secondary-colored medium text using the type's label string resource.
 */
package com.quaveno.ui.benefits.voucher.details

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quaveno.data.models.benefits.VoucherType
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.extensions.label

class VoucherTypeLabelText(
    private val type: VoucherType
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(id = type.label),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.m
        )
    }
}
