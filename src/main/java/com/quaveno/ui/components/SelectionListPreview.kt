/*
 * Previews a LazyColumn with one section of three sample items, each using the ic_receipt drawable
 * and drawn by SelectionListItemContent.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.quaveno.R

private val SelectionListPreview: @Composable () -> Unit = {
  LazyColumn {
    // Only the first item is marked selected, so a single row shows the selected state beside two
    // rows without it.
    selectionListSection(headerResId = R.string.all_items,
      items =
        listOf(
          PreviewSelectionListItem(name = "Item 1", selected = true, icon = R.drawable.ic_receipt),
          PreviewSelectionListItem(name = "Item 1", icon = R.drawable.ic_receipt),
          PreviewSelectionListItem(name = "Item 1", icon = R.drawable.ic_receipt)
        ),
      itemContent = SelectionListItemContent
    )
  }
}
