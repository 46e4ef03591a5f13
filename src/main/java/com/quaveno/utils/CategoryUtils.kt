package com.quaveno.utils

import android.content.Context
import com.quaveno.R
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.originatorsummary.Category

object CategoryUtils {

    /**
     * Returns the localized category name when there's a matching translation available
     * Or the category's own name otherwise
     *
     * Defaults to null when [category] is null
     */
    fun getCategoryName(context: Context, category: Category?): String? =
        category?.getNameResId()?.let { context.getString(it) } ?: category?.name

    /**
     * Returns the localized category name when there's a matching translation available
     * Or the category's own name otherwise
     */
    fun getCategoryName(category: Category): TextWrapper =
        category.getNameResId()?.run { TextWrapper.StringResource(this) }
            ?: TextWrapper.StringWrapper(category.name)

    /**
     * Codes are matched exactly, case included. Any other code, or a null one, yields null, so
     * both getCategoryName overloads fall back to the category's own name.
     */
    private fun Category.getNameResId(): Int? =
        when (code) {
            "CARRENTAL" -> R.string.category_car_rental
            "PARKING" -> R.string.category_parking
            "FUEL" -> R.string.category_fuel
            "GIFT" -> R.string.category_gift
            "MEAL" -> R.string.category_meal
            "RAIL" -> R.string.category_rail
            "TAXI" -> R.string.category_taxi
            "OTHER" -> R.string.category_other
            "PUBLICTRANSPORT" -> R.string.category_public_transport
            "LODGING" -> R.string.category_lodging
            "FLIGHT" -> R.string.category_flight
            else -> null
        }
}
