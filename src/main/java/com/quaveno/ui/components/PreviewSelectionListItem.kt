/*
 * Holds a named selection-list entry, unselected and without an icon by default.
 */
package com.quaveno.ui.components

internal data class PreviewSelectionListItem(
    val name: String,
    val selected: Boolean = false,
    val icon: Int? = null
)
