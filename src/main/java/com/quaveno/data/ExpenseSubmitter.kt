/*
 * Tracks expenses while they are being submitted and drives each submission through the remote
 * data sources. submitExpense first publishes the expense in expensesRelay. For a payment carrying
 * local receipts, it uploads those receipts and swaps in the remote ones before submitting. An
 * expense with no id is created and submitted in one call, while one with an id is submitted by
 * id. Every outcome goes to the caller's callbacks, and the expense leaves the relay on each
 * failure, on subscription end, and on success only when successCallback returns false.
 */
package com.quaveno.data

import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.tracking.Tracking
import com.quaveno.utils.ExpenseUtils
import com.jakewharton.rxrelay3.BehaviorRelay
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExpenseSubmitter @Inject constructor(
    private val expensesDataSource: ExpensesDataSource,
    private val receiptsDataSource: ReceiptsDataSource,
    private val tracking: Tracking
) {

    /**
     * Holds the expenses currently in flight; starting from an empty list keeps value non-null,
     * which the !! reads in addToRelay and removeFromRelay rely on.
     */
    val expensesRelay = BehaviorRelay.createDefault<List<Expense>>(emptyList())

    /**
     * The Boolean from successCallback decides who clears the relay entry: true keeps the expense
     * listed, leaving removal to a later removeFromRelay call, while false removes it here.
     */
    fun submitExpense(
        expense: Expense,
        successCallback: (createdExpense: Expense) -> Boolean,
        subscriptionEndedCallback: (createdExpense: Expense) -> Unit,
        serverErrorCallback: (NetworkCallError) -> Unit,
        noConnectionCallback: () -> Unit
    ) {
        // Added before any network work, so observers see the expense for the whole submission,
        // including the receipt upload.
        addToRelay(expense)
        expense.isStillSubmitting = true

        // Payments with local receipts upload them first, then submit with the remote receipts
        if (expense.type == "PAYMENT" && expense.payment!!.myReceipts.isNotEmpty()) {
            // A PAYMENT expense needs a non-null payment, or the !! throws before anything is
            // sent; all local receipts go up in one upload call.
            receiptsDataSource.uploadReceipts(expense.payment!!.myReceipts, object: ReceiptsDataSource.UploadReceiptsCompletedCallback {
                override fun onUploadCompleted(remoteReceipts: List<RemoteReceipt>) {
                    // Must be assigned before the submit calls below, because they send this same
                    // expense object; myReceipts is left as it was.
                    expense.payment!!.receipts = remoteReceipts
                    if (expense.id == null)
                        doCreateAndSubmitExpense(expense, successCallback, subscriptionEndedCallback, serverErrorCallback, noConnectionCallback)
                    else
                        doSubmitExpenseById(expense, successCallback, subscriptionEndedCallback, serverErrorCallback, noConnectionCallback)
                }

                // An upload failure ends the submission without ever reaching the expense
                // endpoints.
                override fun onResponseError(error: NetworkCallError) {
                    serverErrorCallback(error)
                    removeFromRelay(expense)
                }

                override fun onNoConnection() {
                    noConnectionCallback()
                    removeFromRelay(expense)
                }
            })
        }
        else {
            // No id means the expense does not exist remotely yet, so it is created and submitted
            // together; otherwise the existing record is submitted by id.
            if (expense.id == null)
                doCreateAndSubmitExpense(
                    expense,
                    successCallback,
                    subscriptionEndedCallback,
                    serverErrorCallback,
                    noConnectionCallback
                )
            else
                doSubmitExpenseById(
                    expense,
                    successCallback,
                    subscriptionEndedCallback,
                    serverErrorCallback,
                    noConnectionCallback
                )
        }
    }

    /**
     * This and doSubmitExpenseById handle the four SubmitExpenseCallback outcomes the same way and
     * differ only in which data source call they make.
     */
    private fun doCreateAndSubmitExpense(
        expense: Expense,
        successCallback: (createdExpense: Expense) -> Boolean,
        subscriptionEndedCallback: (createdExpense: Expense) -> Unit,
        serverErrorCallback: (NetworkCallError) -> Unit,
        noConnectionCallback: () -> Unit
    ) {
        expensesDataSource.createAndSubmitExpense(
            expense,
            object : ExpensesDataSource.SubmitExpenseCallback {
                override fun onExpenseSubmitted(submittedExpense: Expense) {
                    // Local images are deleted only when the server has the expense, on success or
                    // on subscription end; the error paths keep them.
                    ExpenseUtils.deleteLocalImagesIfAny(expense)
                    // The relay entry is matched by the original expense, not by the returned
                    // submittedExpense.
                    if (!successCallback(submittedExpense))
                        removeFromRelay(expense)
                }

                // Subscription end always removes the entry, after the caller's callback has run.
                override fun onSubscriptionEnded(createdExpense: Expense) {
                    ExpenseUtils.deleteLocalImagesIfAny(expense)
                    subscriptionEndedCallback(createdExpense)
                    removeFromRelay(expense)
                }

                override fun onResponseError(error: NetworkCallError) {
                    serverErrorCallback(error)
                    removeFromRelay(expense)
                }

                override fun onNoConnection() {
                    noConnectionCallback()
                    removeFromRelay(expense)
                }
            })
    }

    private fun doSubmitExpenseById(
        expense: Expense,
        successCallback: (createdExpense: Expense) -> Boolean,
        subscriptionEndedCallback: (createdExpense: Expense) -> Unit,
        serverErrorCallback: (NetworkCallError) -> Unit,
        noConnectionCallback: () -> Unit
    ) {
        expensesDataSource.submitExpenseById(
            expense,
            object : ExpensesDataSource.SubmitExpenseCallback {
                override fun onExpenseSubmitted(submittedExpense: Expense) {
                    ExpenseUtils.deleteLocalImagesIfAny(expense)
                    if (!successCallback(submittedExpense))
                        removeFromRelay(expense)
                }

                override fun onSubscriptionEnded(createdExpense: Expense) {
                    ExpenseUtils.deleteLocalImagesIfAny(expense)
                    subscriptionEndedCallback(createdExpense)
                    removeFromRelay(expense)
                }

                override fun onResponseError(error: NetworkCallError) {
                    serverErrorCallback(error)
                    removeFromRelay(expense)
                }

                override fun onNoConnection() {
                    noConnectionCallback()
                    removeFromRelay(expense)
                }
            })
    }

    private fun addToRelay(expense: Expense) {
        // Copies the current list so the relay emits a new list rather than changing the one
        // subscribers already hold; duplicates are allowed, so submitting the same expense twice
        // lists it twice.
        val items = expensesRelay.value!!.toMutableList()
        items.add(expense)
        expensesRelay.accept(items)
    }

    fun removeFromRelay(expense: Expense) {
        val items = expensesRelay.value!!.toMutableList()
        // remove drops only the first element equal to expense, so each addition needs its own
        // call; if the expense is absent, the unchanged list is still emitted again.
        items.remove(expense)
        expensesRelay.accept(items)
    }
}
