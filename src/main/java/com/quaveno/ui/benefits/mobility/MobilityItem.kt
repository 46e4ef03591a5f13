/*
 * Wraps a MobilityType option as a SelectionItem, converting the title and subtitle resource ids
 * into string resources and passing the icon through, while keeping the MobilityType on the item.
 */
package com.quaveno.ui.benefits.mobility

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.benefits.MobilityType
import com.quaveno.ui.components.SelectionItem

class MobilityItem(
    val mobilityType: MobilityType,
    @StringRes titleResId: Int,
    @StringRes subtitleResId: Int,
    @DrawableRes iconResId: Int,
) : SelectionItem(
    title = TextWrapper.StringResource(titleResId),
    description = TextWrapper.StringResource(subtitleResId),
    iconResId = iconResId,
)
