/*
 * Recovers the expense passed to the dialog and resolves its status once, when the view model is
 * created.
 */
package com.quaveno.ui.expensestatusdetails.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.quaveno.data.ExpenseStatus
import com.quaveno.data.ExpenseStatuses
import com.quaveno.data.models.originatorsummary.Expense

import javax.inject.Inject

class CommonExpenseStatusDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws IllegalStateException if the argument is missing, so the dialog must be built through
     * newInstance.
     */
    private val expense = checkNotNull(savedStateHandle.get<Expense>("extra_expense"))
    val status: ExpenseStatus = ExpenseStatuses.getStatusFor(expense)

}
