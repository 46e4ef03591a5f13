/*
 * Defines the reported expense status with its label string and two emerald color resources.
 */
package com.quaveno.data

import com.quaveno.R

data object ReportedExpenseStatus : ExpenseStatus(
    label = R.string.expense_status_reported,
    color = R.color.emerald_100,
    backgroundColor = R.color.emerald_30
)
