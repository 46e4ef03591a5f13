/*
 * One option for creating an item from storage: it turns the three resource ids into a
 * SelectionItem's title, subtitle and icon, and tags the option with a Type.
 */
package com.quaveno.ui.storage.additem.data

import com.quaveno.data.models.TextWrapper
import com.quaveno.ui.components.SelectionItem

class CreateFromStorageItem(
    val type: Type,
    iconResId: Int,
    titleResId: Int,
    subtitleResId: Int
) : SelectionItem(
    TextWrapper.StringResource(titleResId),
    TextWrapper.StringResource(subtitleResId),
    iconResId
) {
    enum class Type {
        Expense,
        Benefit
    }
}
