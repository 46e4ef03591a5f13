/*
 * Defines both sides of the approvals screen: the View shows the loading, error, empty and list
 * states and opens an expense's details, while the Presenter loads expenses and handles a chosen
 * expense.
 */
package com.quaveno.ui.main.approvals

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter

interface ApprovalsContract {
    interface View: BaseNetworkView {

        fun isActive(): Boolean

        fun showLoadingIndicator(active: Boolean)
        fun showExpenses(expenses: List<Expense>, hasMoreItems: Boolean)
        fun showError(active: Boolean)
        fun showExpenseDetails(expense: Expense)
        fun showEmptyState(show: Boolean)
        fun showEntryLoadingIndicator(active: Boolean)
    }

    interface Presenter: BasePresenter {

        /**
         * firstTime defaults to false. The fragment passes true only from the error-state reload
         * controls.
         */
        fun refreshExpenses(firstTime: Boolean = false)
        fun openExpense(expense: Expense)
        fun unSubscribe()
    }
}
