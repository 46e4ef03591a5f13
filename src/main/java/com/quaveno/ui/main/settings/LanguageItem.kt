/*
 * Adapts a language choice to a SelectionItem row, keeping the language code alongside a
 * plain-string title, an untinted icon and a selected flag.
 */
package com.quaveno.ui.main.settings

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.quaveno.data.models.TextWrapper
import com.quaveno.ui.components.SelectionItem

class LanguageItem(
    val language: String,
    title: String,
    @DrawableRes icon: Int,
    selected: Boolean
) : SelectionItem(
    title = TextWrapper.StringWrapper(title),
    iconResId = icon,
    iconTint = Color.Unspecified,
    selected = selected
)
