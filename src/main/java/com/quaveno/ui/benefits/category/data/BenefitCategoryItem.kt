/*
 * Wraps a benefit type and its title, description and icon resources into a SelectionItem, enabled
 * by default; the icon and enabled flag go only to the superclass.
 */
package com.quaveno.ui.benefits.category.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.ui.components.SelectionItem

class BenefitCategoryItem(
    val benefitType: BenefitType,
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @DrawableRes iconResId: Int,
    enabled: Boolean = true
) : SelectionItem(
    title = TextWrapper.StringResource(titleResId),
    description = TextWrapper.StringResource(descriptionResId),
    iconResId = iconResId,
    enabled = enabled
)
