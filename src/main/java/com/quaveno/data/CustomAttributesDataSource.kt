/*
 * Contract for finding which custom attributes apply to an expense, pairing them with the
 * expense's stored values, and stepping to the attribute that follows a given one.
 */
package com.quaveno.data

import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.quaveno.data.models.originatorsummary.Expense

interface CustomAttributesDataSource {
    fun getCustomAttributes(expense: Expense): List<CustomAttribute>
    fun getCustomAttributesWithValues(expense: Expense): Map<CustomAttribute, CustomAttributeValue?>
    fun nextCustomAttribute(
            customAttribute: CustomAttribute,
            expense: Expense
    ): CustomAttribute?
}
