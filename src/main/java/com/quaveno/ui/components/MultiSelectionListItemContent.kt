/*
 * Maps each PreviewSelectionListItem to a MultiSelectionListItem row with a no-op click, so the
 * shown selection never changes.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val MultiSelectionListItemContent: @Composable LazyItemScope.(PreviewSelectionListItem) -> Unit =
  { item: PreviewSelectionListItem ->
    MultiSelectionListItem(name = item.name, onClick = {}, selected = item.selected)
  }
