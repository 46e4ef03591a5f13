/*
 * Declares the two-way contract of the folder screen. The presenter receives user actions and
 * lifecycle calls, and it drives the view through show, enable and hide callbacks. Some view
 * methods take Flowable streams of expense lists, so the view can observe updates over time rather
 * than a single snapshot. Both sides are interfaces, so any call order between them is left to the
 * implementations.
 */
package com.quaveno.ui.folder

import com.quaveno.data.ExpenseStatus
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter

import io.reactivex.rxjava3.core.Flowable

import org.joda.money.Money

interface FolderContract {

    interface View : BaseNetworkView {
        fun showAddButton(show: Boolean)
        fun showExpenses(expenses: List<Expense>)
        fun showExpenseSaved()
        fun showNumberOfItems(count: Int)
        fun showEmptyState(show: Boolean)
        fun showTitle(name: String)
        fun showLoadingIndicator(active: Boolean)
        fun showAddExpenseToFolder(parent: Expense)
        fun showExpenseDeleted(expense: Expense)
        fun showSubmitButton(show: Boolean)
        fun showFolderSubmitGeneralError()
        fun showFolderUpdated()
        /**
         * Unlike the other view methods, this one returns a value, so the view can report its own
         * state to the caller.
         */
        fun isActive(): Boolean
        fun showStatusDetails(expense: Expense)
        fun showDeleteMenuItem(show: Boolean)
        fun enableNameChange(enabled: Boolean)
        fun changeActionButtonToResubmit()
        fun showMoney(money: Money)
        fun setToolbarCollapsingEnabled(enabled: Boolean)
        /**
         * The comment may be null, while the last operation account is always required.
         */
        fun showRejectionReason(comment: String?, lastOperationAccount: String)
        fun showRejectionReasonInputScreen()
        fun showExpenseRejected(expense: Expense)
        fun enableSubmitButton(active: Boolean)
        fun showExpenseApproved(expense: Expense)
        fun showLiveFolder(liveExpense: Flowable<List<Expense>>)
        fun hideRejectionReason()
        fun showNonMenuItemDeleteButton(show: Boolean)
        fun showFolderHasInvalidExpensesError()
        fun showStatus(expenseStatus: ExpenseStatus)
        fun showApprovalsActionsBar()
        fun showLiveExpenses(expensesFlowable: Flowable<List<Expense>>)
        fun showRevertSubmit(show: Boolean)
        fun showDeleteConfirmation(expenseType: String)
        fun openName(expense: Expense)
        fun showFolderHasRejectedExpensesError()
        fun showMain(expenseOperation: ExpenseOperation)
        fun showExpense(expense: Expense)
        /**
         * An overload of showNumberOfItems that also passes the folder name alongside the count.
         */
        fun showNumberOfItems(folderName: String, count: Int)
    }

    interface Presenter : BasePresenter {
        fun deleteExpense(expense: Expense)
        fun bindExpense(expense: Expense)
        fun delete()
        fun loadExpenses(forceRefresh: Boolean)
        fun submit()
        fun updateFolder(expense: Expense)
        /**
         * A synchronous getter that returns a non-null Expense, unlike the presenter's
         * Unit-returning action methods.
         */
        fun getExpense(): Expense
        fun openFolderName()
        fun openAddExpenseToFolder()
        fun deleteConfirmed()
        fun approve()
        fun reject()
        fun openStatusDetails()
        /**
         * An overload of reject that carries the rejection reason text, which the no-argument
         * reject does not take.
         */
        fun reject(rejectionReason: String)
        /**
         * Unlike reject(rejectionReason), this takes the target expense explicitly together with
         * the comment.
         */
        fun rejectExpense(expense: Expense, comment: String)
        fun approveExpense(expense: Expense)
        fun createExpense(expense: Expense)
        fun syncExpense(expense: Expense)
        fun childExpensesUpdated(expenses: List<Expense>)
        fun unSubscribe()
        fun openExpense(expense: Expense)
        fun revertSubmit()
    }
}
