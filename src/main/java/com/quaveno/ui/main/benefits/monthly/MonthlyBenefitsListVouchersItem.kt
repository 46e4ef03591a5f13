package com.quaveno.ui.main.benefits.monthly

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quaveno.ui.components.ListItemDivider
import com.quaveno.ui.theme.AppTheme

private class MonthlyBenefitsListVouchersItem(
    private val onMyVouchersClick: () -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun LazyItemScope.invoke() {
        // The divider is drawn before the row to separate it from the item above, inset by the
        // theme's large dimension.
        ListItemDivider(endInset = AppTheme.dimensions.large)
        MyVouchersItem(onMyVouchersClick = onMyVouchersClick)
    }
}
