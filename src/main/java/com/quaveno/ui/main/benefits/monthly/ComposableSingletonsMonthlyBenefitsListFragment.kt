/*
 * Holds two fixed composable lambdas that lazy list items can use as content: a divider and the
 * voucher-only illustration.
 */
package com.quaveno.ui.main.benefits.monthly

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quaveno.ui.components.ListItemDivider
import com.quaveno.ui.theme.AppTheme

internal object ComposableSingletonsMonthlyBenefitsListFragment {
    /**
     * Draws a list divider sized by the theme's large dimension.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        ListItemDivider(AppTheme.dimensions.large)
    }
    val lambda2: @Composable LazyItemScope.() -> Unit = {
        VoucherOnlyIllustration()
    }
}
