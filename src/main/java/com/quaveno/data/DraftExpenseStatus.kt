/*
 * Expense status for drafts, with its label string and two colours.
 */
package com.quaveno.data

import com.quaveno.R

data object DraftExpenseStatus : ExpenseStatus(R.string.expense_status_draft,
        R.color.cadet_100,
        R.color.cadet_30)
