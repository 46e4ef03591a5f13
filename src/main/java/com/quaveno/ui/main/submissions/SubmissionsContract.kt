/*
 * Defines the two-way contract for the submissions screen. The presenter pushes expense lists,
 * live streams, empty states and loading states to the view. The view reports whether it is still
 * active and forwards user actions such as opening or deleting an expense.
 */
package com.quaveno.ui.main.submissions

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter
import io.reactivex.rxjava3.core.Flowable

interface SubmissionsContract {
    interface View : BaseNetworkView {
        fun showExpenses(expenses: List<Expense>)
        /**
         * The presenter hands this stream over without subscribing to it itself.
         */
        fun showLiveExpenses(expensesFlowable: Flowable<List<Expense>>)
        fun showExpenseSummary(expense: Expense)
        fun showEmptyState(show: Boolean)
        fun updateSubmittingInProgressExpenses(expenses: List<Expense>)
        fun showLoadingIndicator(active: Boolean)
        fun showExpenseDeleted(expense: Expense)
        fun deleteExpense(expense: Expense)
        fun isActive(): Boolean
    }

    interface Presenter : BasePresenter {
        fun updateExpenses(expenses: List<Expense>?)
        fun updateItems()
        fun openExpense(expense: Expense)
        fun subscribe()
        fun deleteExpense(expense: Expense)
        fun unSubscribe()
    }
}
