package com.quaveno.data

/**
 * Each status fixes the label and the colours it is shown with.
 */
sealed class ExpenseStatus(val label: Int, val color: Int, val backgroundColor: Int)
