/*
 * Builds a RowItemData from plain strings by wrapping both name and value in StringWrapper, so the
 * row always gets a Value and never a NoValue.
 */
package com.quaveno.ui.components

import com.quaveno.data.models.TextWrapper

object RowItemDataFactory {
    fun makeSimpleRowItemDate(
        name: String,
        value: String,
        onClick: (() -> Unit)? = null,
    ): RowItemData {
        return RowItemData(
            name = TextWrapper.StringWrapper(name),
            value = RowItemValue.Value(
                TextWrapper.StringWrapper(value)
            ),
            onClick = onClick,
        )
    }
}
