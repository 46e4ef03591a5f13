/*
 * Callback for showing feedback once an expense has been deleted.
 */
package com.quaveno.ui.main

import com.quaveno.data.models.originatorsummary.Expense

interface ShowDeleteExpenseFeedbackListener {
    fun showExpenseDeletionFeedback(expense: Expense)
}
