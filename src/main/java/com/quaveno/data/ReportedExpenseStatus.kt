package com.quaveno.data

import com.quaveno.R

/**
 * Reported expense status, using the emerald text and background colour resources.
 */
data object ReportedExpenseStatus : ExpenseStatus(
    title = R.string.expense_status_reported,
    textColorId = R.color.emerald_100,
    backgroundColorId = R.color.emerald_30
)
