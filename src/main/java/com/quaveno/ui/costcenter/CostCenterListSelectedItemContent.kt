package com.quaveno.ui.costcenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Always renders the captured selected cost center, whatever item the section passes in.
internal fun CostCenterListSelectedItemContent(
    selectedCostCenter: CostCenterListItem,
    onClick: (CostCenterListItem) -> Unit
): @Composable LazyItemScope.(item: CostCenterListItem) -> Unit = {
    CostCenterListItem(
        costCenterListItem = selectedCostCenter,
        isSelected = true,
        onClick = onClick
    )
}
