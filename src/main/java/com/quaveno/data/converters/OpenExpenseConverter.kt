/*
 * Builds a domain Expense from a cached expense with its related data by reusing the expense
 * converter, then drops category, cost unit or cost center references that are disabled.
 */
package com.quaveno.data.converters

import com.quaveno.data.db.models.CachedExpenseWithRelationData
import com.quaveno.data.models.originatorsummary.Expense
import javax.inject.Inject

class OpenExpenseConverter @Inject constructor(
    expenseConverter: ExpenseConverter,
    categoryConverter: CategoryConverter
) : Converter<CachedExpenseWithRelationData, Expense>(
    {
        expenseConverter.convertFromFirst(it.cachedExpense).apply {
            // Only payment expenses take the related category; other types keep whatever category
            // the expense converter produced.
            if (type == "PAYMENT") {
                total.category = it.category?.let { category -> categoryConverter.convertFromFirst(category) }
            }
            // Runs after the payment step, so a disabled category from either source ends up null.
            if (total.category?.isDisabled == true) {
                total.category = null
            }
            if (total.costUnit?.isDisabled == true) {
                total.costUnit = null
            }
            if (total.costCenter?.disabled == true) {
                total.costCenter = null
            }
        }
    }
)
