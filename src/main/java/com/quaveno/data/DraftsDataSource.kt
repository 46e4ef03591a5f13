/*
 * Contract for saving, deleting and updating locally stored draft expenses, each with an optional
 * completion callback.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Expense

interface DraftsDataSource {
    fun saveAsDraft(expense: Expense, saveExpenseAsDraftCallback: ((Long) -> Unit)? = null)
    fun deleteDraft(draftId: Long, deleteDraftCallback: (() -> Unit)? = null)
    fun updateDraft(expense: Expense, updateDraftCallback: (() -> Unit)?)
}
