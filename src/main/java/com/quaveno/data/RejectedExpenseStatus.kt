/*
 * Defines the rejected expense status with its label string and two creamsicle color resources.
 */
package com.quaveno.data

import com.quaveno.R

data object RejectedExpenseStatus : ExpenseStatus(
    label = R.string.expense_status_rejected,
    color = R.color.creamsicle_100,
    backgroundColor = R.color.creamsicle_30
)
