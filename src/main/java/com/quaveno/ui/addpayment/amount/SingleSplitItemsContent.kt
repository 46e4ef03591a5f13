/*
 * Renders the summary block for a booking with one split: a spacer, then one summary row per row
 * item, then a divider.
 */
package com.quaveno.ui.addpayment.amount

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaveno.ui.components.ListItemDivider
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.theme.AppTheme

internal class SingleSplitItemsContent(
    private val viewState: BookingViewModelBase.ViewState,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
        // The cast requires a SingleSplit state; any other state throws ClassCastException here
        // during composition.
        val rowItems = (viewState as BookingViewModelBase.ViewState.SingleSplit).rowItems
        // Rows appear in list order, and an empty list leaves only the spacer and the divider.
        for (element in rowItems) {
            SummaryRowItem(itemData = element)
        }
        ListItemDivider(AppTheme.dimensions.large)
    }
}
