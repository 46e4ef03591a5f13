/*
 * Pairs a parent expense with its child expenses, and both can be reassigned.
 */
package com.quaveno.data.models.responses

import com.quaveno.data.models.originatorsummary.Expense

class ChildExpensesResult (expenses: List<Expense>, parent: Expense) {

    var expenses = expenses

    var parent = parent

}
