/*
 * Builds a lazy-list item lambda that draws the item it is given, routing clicks to onClick and
 * leaving isSelected at its default.
 */
package com.quaveno.ui.costcenter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun CostCenterListUnselectedItemPlainContent(
    onClick: (CostCenterListItem) -> Unit
): @Composable LazyItemScope.(item: CostCenterListItem) -> Unit = { item ->
    CostCenterListItem(
        costCenterListItem = item,
        onClick = onClick
    )
}
