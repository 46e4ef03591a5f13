/*
 * Declares the presenter and view pair for a screen of expenses. The Presenter takes actions such
 * as loading items, opening or deleting an expense and unsubscribing. The View renders the
 * results: the expense list, an empty state with a user name, a loading indicator, deletions,
 * single-expense updates and a Flowable stream of expense lists.
 */
package com.quaveno.ui.main.todo

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter

import io.reactivex.rxjava3.core.Flowable

interface TodosContract {
    interface Presenter : BasePresenter {
        fun updateItems()
        fun updateExpenses(expenses: List<Expense>?)
        fun openExpense(expense: Expense)
        fun deleteExpense(expense: Expense)
        fun unSubscribe()
    }

    interface View : BaseNetworkView {
        fun isActive(): Boolean
        fun showTodosExpenses(openExpenses: List<Expense>)
        fun showEmptyState(show: Boolean)
        fun showLoadingIndicator(active: Boolean)
        fun showExpenseDetails(expense: Expense)
        fun deleteExpense(expense: Expense)
        fun showExpenseDeleted(expense: Expense)
        fun setUserNameInEmptyView(name: String)
        fun showLiveData(openExpenses: Flowable<List<Expense>>)
        fun updateExpense(expense: Expense)
    }
}
