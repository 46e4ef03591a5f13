/*
 * Wraps a benefit type and its resource ids as a SelectionItem, turning the title and description
 * ids into string-resource text wrappers.
 */
package com.quaveno.ui.benefits.addbenefit.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.ui.components.SelectionItem

/**
 * The icon and enabled flag go only to the superclass and are not kept as fields here; enabled
 * defaults to true.
 */
class BenefitCategoryItem(
    val benefitType: BenefitType,
    @StringRes
    val titleResId: Int,
    @StringRes
    val descriptionResId: Int,
    @DrawableRes
    iconResId: Int,
    isEnabled: Boolean = true) : SelectionItem(
    title = TextWrapper.StringResource(titleResId),
    description = TextWrapper.StringResource(descriptionResId),
    iconResId = iconResId,
    enabled = isEnabled)
