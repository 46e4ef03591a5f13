/*
 * Defines the two halves of the trip screen. View lists what the screen can show, hide, enable or
 * collapse, plus whether it is still active. Presenter lists the user actions and data operations
 * on one trip Expense and its child expenses.
 */
package com.quaveno.ui.addtrip.trip

import com.quaveno.data.ExpenseStatus
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter
import io.reactivex.rxjava3.core.Flowable
import org.joda.money.Money

interface TripContract {

  interface View : BaseNetworkView {
    fun showMain(expenseOperation: ExpenseOperation)
    fun showExpense(expense: Expense)
    fun showMealAndAccommodationSelection(expense: Expense)
    fun showDeleteConfirmation()
    fun showExpenseSaved()
    fun showExpenseDeleted(expense: Expense)
    fun showTitle(title: String)
    fun showSubtitle(subtitle: String)
    fun showMoney(money: Money)
    fun showEmptyState(isEmpty: Boolean)
    /**
     * perDiemItemData is nullable here, while showPerDiemInHeader always needs one.
     */
    fun showExpenses(result: List<Expense>, perDiemItemData: PerDiemItemData?)
    fun showLoadingIndicator(show: Boolean)
    /**
     * Live data arrives as RxJava Flowable streams for the view to subscribe to: one for the trip
     * and one for its child expenses.
     */
    fun showLiveTrip(liveExpense: Flowable<List<Expense>>)
    fun showLiveExpenses(tripChildExpenses: Flowable<List<Expense>>)
    fun showExpenseApproved(expense: Expense)
    fun showAddExpenseToTrip(parent: Expense, childExpenses: List<Expense>)
    fun showMenuItems(items: List<TripPresenter.ToolbarActionItem>)
    fun showSubmitButton(shouldShow: Boolean)
    fun enableSubmitButton(enable: Boolean)
    fun showStatus(status: ExpenseStatus)
    fun showStatusDetails(expense: Expense)
    fun showNameMissing()
    fun showApprovalsActionsBar()
    fun showThreeMonthRuleDetected()
    fun hideThreeMonthRuleDetected()
    fun showThreeMonthRuleAdded()
    fun showAddButton(shouldShow: Boolean)
    fun showTripInTheFutureError()
    fun showTripHasInvalidExpensesError()
    fun showTripSubmitGeneralError()
    fun showTripHasRejectedExpensesError()
    fun changeActionButtonToResubmitTrip()
    /**
     * Unlike the other View members, this is a read-only state query rather than a command to the
     * screen.
     */
    val isActive: Boolean
    fun showExpenseRejected(expenseReport: Expense)
    fun showRejectionReasonInputScreen()
    /**
     * comment may be null, but the account of the last operation must be given.
     */
    fun showRejectionReason(comment: String?, lastOperationAccount: String)
    fun hideRejectionReason()
    fun showPerDiemInHeader(perDiemItemData: PerDiemItemData)
    fun setToolbarCollapsingEnabled(enabled: Boolean)
  }

  interface Presenter : BasePresenter {
    fun loadTripExpenses(forceLoad: Boolean)
    fun createExpense(expense: Expense)
    /**
     * getExpense is the only Presenter member that returns a value.
     */
    fun getExpense(): Expense
    fun bindExpense(expense: Expense)
    fun updateTrip(expense: Expense)
    fun openAddExpenseToTrip()
    fun openExpense(expense: Expense)
    fun openStatusDetails()
    fun delete()
    fun deleteConfirmed()
    fun unSubscribe()
    fun syncExpense(expense: Expense)
    fun childExpensesUpdated(childExpenses: List<Expense>)
    fun submit()
    fun approve()
    /**
     * There are two overloads, one without a reason and one with a rejection reason, told apart by
     * argument count.
     */
    fun reject()
    fun reject(rejectionReason: String)
    /**
     * These two act on a given Expense, while approve and reject take none.
     */
    fun approveExpense(expense: Expense)
    fun rejectExpense(expense: Expense, rejectionReason: String)
    fun addThreeMonthRule()
    fun revertSubmit()
    fun deleteExpense(expense: Expense)
  }
}
