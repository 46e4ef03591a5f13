package com.quaveno.data

import com.quaveno.R

/**
 * Rejected expense status, using the creamsicle text and background colour resources.
 */
data object RejectedExpenseStatus : ExpenseStatus(
    title = R.string.expense_status_rejected,
    textColorId = R.color.creamsicle_100,
    backgroundColorId = R.color.creamsicle_30
)
