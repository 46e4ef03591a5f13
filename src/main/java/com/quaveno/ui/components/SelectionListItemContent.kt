/*
 * Maps each PreviewSelectionListItem to a SelectionListItem, passing on its icon and using a no-op
 * click, so the selection stays fixed.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val SelectionListItemContent: @Composable LazyItemScope.(PreviewSelectionListItem) -> Unit = { item: PreviewSelectionListItem ->
  SelectionListItem(name = item.name, onClick = {}, selected = item.selected, icon = item.icon)
}
