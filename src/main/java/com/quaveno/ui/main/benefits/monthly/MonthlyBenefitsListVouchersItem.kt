/*
 * Draws a list row for the user's vouchers, preceded by a divider, and forwards row clicks to the
 * given handler.
 */
package com.quaveno.ui.main.benefits.monthly

import androidx.compose.runtime.Composable

import com.quaveno.ui.components.ListItemDivider
import com.quaveno.ui.theme.AppTheme

internal class MonthlyBenefitsListVouchersItem(
    private val onMyVouchersClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // The divider is emitted first, so it comes before the vouchers row.
        ListItemDivider(AppTheme.dimensions.large)
        MyVouchersItem(onClick = onMyVouchersClick)
    }
}
