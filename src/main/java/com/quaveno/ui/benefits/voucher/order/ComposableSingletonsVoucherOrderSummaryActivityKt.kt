/*
 * Holds six composable lambdas as fields of one object, so each is created once and the same
 * instance can be reused wherever a composable content slot is expected. The first four draw
 * voucher texts from string resources in the theme's primary text colour: titles use the bold
 * style and descriptions the regular one. The last two show the confirmation and vouchers-disabled
 * dialogs.
 */
package com.quaveno.ui.benefits.voucher.order

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.components.AppText
import com.quaveno.ui.theme.AppTheme

object `ComposableSingletons$VoucherOrderSummaryActivityKt` {
    /**
     * The get-voucher texts go through AppText, while the disabled-voucher texts below use the
     * material Text directly.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        AppText(
            text = stringResource(R.string.benefit_voucher_details_get_voucher),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.mBold
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        AppText(
            text = stringResource(R.string.benefit_voucher_details_get_voucher_description),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.m
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.benefit_voucher_selection_vouchers_disabled_title),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.mBold
        )
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.benefit_voucher_selection_vouchers_disabled_description),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.m
        )
    }

    /**
     * Both callbacks are empty lambdas, so dismissing or confirming this dialog instance changes
     * no state.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        VoucherConfirmationDialog(
            onDismiss = {},
            onConfirmClicked = {}
        )
    }

    internal val `lambda-6`: @Composable () -> Unit = {
        VouchersDisabledDialog(
            onDismiss = {}
        )
    }
}
