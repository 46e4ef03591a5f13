/*
 * Narrows the user's custom attributes down to those that apply to one expense. The value map and
 * the next-attribute lookup are both built on that filtered list, and their order follows
 * userManager.customAttributes.
 */
package com.quaveno.data

import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.quaveno.data.models.originatorsummary.Expense
import javax.inject.Inject

class CustomAttributesRepository @Inject constructor(
        private val userManager: UserManager
) : CustomAttributesDataSource {
    override fun getCustomAttributes(expense: Expense): List<CustomAttribute> {
        // Folder expenses never get custom attributes.
        if (expense.type == "FOLDER") {
            return emptyList()
        }

        // Copies the list, so removals leave the user manager's list unchanged.
        val customAttributes = userManager.customAttributes.toMutableList()
        val iterator = customAttributes.iterator()

        while (iterator.hasNext()) {
            val attribute = iterator.next()
            val onlyTypes = attribute.onlyExpenseTypes
            // A null or empty type list means the attribute applies to every expense type.
            if (!onlyTypes.isNullOrEmpty() && !onlyTypes.contains(expense.type)) {
                iterator.remove()
                continue
            }

            if (expense.type == "PAYMENT") {
                val onlyCategoryIds = attribute.onlyCategoryIds
                if (!onlyCategoryIds.isNullOrEmpty()) {
                    // A payment with no category is dropped by any attribute that is limited to
                    // certain categories.
                    val categoryId = expense.total.category?.id
                    if (categoryId == null || categoryId !in onlyCategoryIds) {
                        iterator.remove()
                    }
                }
            }

        }

        return customAttributes
    }

    override fun getCustomAttributesWithValues(
            expense: Expense
    ): Map<CustomAttribute, CustomAttributeValue?> {
        return getCustomAttributes(expense).associateWith { expense.custom[it.key] }
    }

    override fun nextCustomAttribute(
            customAttribute: CustomAttribute,
            expense: Expense
    ): CustomAttribute? {
        return getCustomAttributes(expense).let {
            val index = it.indexOf(customAttribute)
            // Returns null when the attribute is missing from the filtered list or is the last
            // one. For example, with 3 attributes, index 2 gives null.
            return if (index == -1 || index >= it.size - 1) {
                null
            } else it[index + 1]
        }
    }
}
