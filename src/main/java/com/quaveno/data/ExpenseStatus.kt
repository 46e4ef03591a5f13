/*
 * Sealed base for expense statuses, each holding integer label, color and background color.
 */
package com.quaveno.data

sealed class ExpenseStatus(open val label: Int, open val color: Int, open val backgroundColor: Int)
