/*
 * Immutable data for one selectable option; by default it is enabled, unselected, and has no
 * description or icon.
 */
package com.quaveno.ui.components

import androidx.compose.ui.graphics.Color
import com.quaveno.data.models.TextWrapper

open class SelectionItem(
    val title: TextWrapper,
    val description: TextWrapper? = null,
    val iconResId: Int? = null,
    val iconTint: Color? = null,
    val enabled: Boolean = true,
    val selected: Boolean = false
)
