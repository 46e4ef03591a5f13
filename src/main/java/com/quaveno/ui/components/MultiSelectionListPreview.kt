/*
 * Previews a LazyColumn holding one selection-list section with three sample items, each drawn by
 * MultiSelectionListItemContent.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.quaveno.R

private val MultiSelectionListPreview: @Composable () -> Unit = {
  LazyColumn {
    // Only the first item sets selected; the other two take the class default, so the preview can
    // show both states.
    selectionListSection(
      headerResId = R.string.all_items,
      items =
        listOf(
          PreviewSelectionListItem(name = "Item 1", selected = true),
          PreviewSelectionListItem(name = "Item 1"),
          PreviewSelectionListItem(name = "Item 1")
        ),
      itemContent = MultiSelectionListItemContent
    )
  }
}
