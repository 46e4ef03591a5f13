/*
 * Keeps two composable lambdas in one object for reuse: a regular-weight valid-until explanation
 * text, and the validity date dialog.
 */
package com.quaveno.ui.benefits.voucher.order

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

object `ComposableSingletons$VoucherSelectionActivityKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.benefit_voucher_selection_valid_until_date_description),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.m
        )
    }

    /**
     * Uses a fixed date string and an empty dismiss callback, so this instance always shows the
     * same date.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        ValidityDateExplanationDialog(
            validityDate = "19.04.2023",
            onDismiss = {}
        )
    }
}
