/*
 * Status shown for authorized expenses, with its label and emerald colours.
 */
package com.quaveno.data

import com.quaveno.R

data object AuthorizedExpenseStatus : ExpenseStatus(
        R.string.expense_status_authorized,
        R.color.emerald_100,
        R.color.emerald_30)
