/*
 * Shows the given date string unchanged as secondary-colored medium text, so any formatting has to
 * happen before the string reaches the constructor.
 */
package com.quaveno.ui.benefits.voucher.details

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.quaveno.ui.theme.AppTheme

class VoucherDateText(
    private val voucherDate: String
) {
    @Composable
    operator fun invoke() {
        Text(
            text = voucherDate,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.m
        )
    }
}
