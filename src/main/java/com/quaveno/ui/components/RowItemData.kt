/*
 * Describes a row as a label, a RowItemValue and an optional click callback.
 */
package com.quaveno.ui.components

import com.quaveno.data.models.TextWrapper

data class RowItemData(
    val name: TextWrapper,
    val value: RowItemValue,
    val onClick: (() -> Unit)? = null
)
