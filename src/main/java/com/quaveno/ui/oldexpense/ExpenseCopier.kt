/*
 * Builds a new Expense from an old one and may throw ParseException.
 */
package com.quaveno.ui.oldexpense

import com.quaveno.data.models.originatorsummary.Expense
import java.text.ParseException

interface ExpenseCopier {
    @Throws(ParseException::class)
    fun copyExpense(oldExpense: Expense): Expense
}
