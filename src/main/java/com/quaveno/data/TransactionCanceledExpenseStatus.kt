/*
 * Expense status for canceled transactions, using pigeon text and background colors.
 */
package com.quaveno.data

import com.quaveno.R

data object TransactionCanceledExpenseStatus : ExpenseStatus(
    R.string.expense_status_canceled,
    R.color.pigeon_100,
    R.color.pigeon_30
)
