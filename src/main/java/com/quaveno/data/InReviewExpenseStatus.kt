/*
 * Base for expense statuses shown as in review, sharing one label and colour pair.
 */
package com.quaveno.data

import com.quaveno.R

sealed class InReviewExpenseStatus : ExpenseStatus(
    R.string.expense_status_in_review,
    R.color.butter_100,
    R.color.butter_30
)
