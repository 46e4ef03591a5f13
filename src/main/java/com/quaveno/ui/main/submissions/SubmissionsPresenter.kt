/*
 * Drives the submissions screen. start hands the view a live stream of non-open expenses, and
 * subscribe tracks the expenses still being submitted. Deletions and full syncs run on the io
 * scheduler and report back on the main thread. The last expense list and the in-progress list are
 * kept side by side so the empty state can be worked out from both. Subscriptions from subscribe
 * and from deletions share one CompositeDisposable, so unSubscribe cancels both.
 */
package com.quaveno.ui.main.submissions

import com.quaveno.data.ExpenseSubmitter
import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.ExpensesManager
import com.quaveno.data.SyncManager
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.networking.CompletableCallback
import com.quaveno.networking.ObservableCallback
import com.quaveno.tracking.Tracking
import com.quaveno.utils.NetworkChecker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SubmissionsPresenter @Inject constructor(
    private val expensesManager: ExpensesManager,
    private val expensesDataSource: ExpensesDataSource,
    private val networkChecker: NetworkChecker,
    private val syncManager: SyncManager,
    private val expenseSubmitter: ExpenseSubmitter,
    private val tracking: Tracking,
    private val view: SubmissionsContract.View
) : SubmissionsContract.Presenter {

    /**
     * Null until the first updateExpenses call; after that it is never null, because that call
     * stores orEmpty().
     */
    private var expenses: List<Expense>? = null
    /**
     * Null until the submitter relay first emits.
     */
    private var submittingInProgressExpenses: List<Expense>? = null

    private val compositeDisposable = CompositeDisposable()

    override fun updateExpenses(expenses: List<Expense>?) {
        this.expenses = expenses.orEmpty()
        updateEmptyState()
        view.showExpenses(this.expenses.orEmpty())
    }

    override fun updateItems() {
        syncManager.fullSync()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // The sync may end after the view is gone, so the indicator is only touched while
                // the view is active; doFinally runs after success, error or dispose.
                if (view.isActive()) {
                    view.showLoadingIndicator(false)
                }
            }
            .subscribeWith(object :
                ObservableCallback<PagedResponse<Expense>>(view) {
                override fun onSuccess(response: PagedResponse<Expense>) {}
            })
    }

    override fun openExpense(expense: Expense) {
        // Taps on expenses that are still being submitted are ignored.
        if (!expense.isStillSubmitting) {
            view.showExpenseSummary(expense)
        }
    }

    private fun updateEmptyState() {
        // Copies the field so the check and the later read see one value.
        val expenses = expenses
        if (expenses != null) {
            // The screen counts as empty only when both lists are known and empty. Example: with
            // expenses empty but no relay emission yet, submittingInProgressExpenses is null, so
            // isEmpty is false.
            val isEmpty = (expenses?.isEmpty() == true) && (submittingInProgressExpenses?.isEmpty() == true)
            view.showEmptyState(isEmpty)
        }
    }

    override fun start() {
        // The stream arrives unsubscribed, with the io and main-thread schedulers already applied.
        view.showLiveExpenses(
            expensesManager.getNonOpenExpenses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        )
    }

    override fun subscribe() {
        compositeDisposable.add(
            expenseSubmitter.expensesRelay
                .subscribe(object : Consumer<List<Expense>> {
                    override fun accept(expenses: List<Expense>) {
                        // This is stored before updateEmptyState so that the empty check sees this
                        // emission.
                        submittingInProgressExpenses = expenses
                        view.updateSubmittingInProgressExpenses(expenses)
                        updateEmptyState()
                    }
                })
        )
    }

    override fun unSubscribe() {
        // clear disposes every held subscription, including pending deletions, but unlike dispose
        // it lets a later subscribe add new ones.
        compositeDisposable.clear()
    }

    override fun deleteExpense(expense: Expense) {
        // The event is tracked before the network check, so offline attempts are recorded too.
        tracking.trackExpenseDeleted(expense, "submission")
        if (networkChecker.isNetworkAvailable()) {
            // The view is told to delete before the request finishes; the failure callbacks below
            // restore the list.
            view.deleteExpense(expense)
            compositeDisposable.add(
                expensesDataSource.deleteExpense(expense)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : CompletableCallback(view) {
                        override fun onComplete() {
                            view.showExpenseDeleted(expense)
                        }

                        override fun onError(error: NetworkCallError) {
                            super.onError(error)
                            // Re-sends the stored list, which this delete never changed, so the
                            // view gets the list as it was and the empty state is recomputed.
                            updateExpenses(expenses)
                        }

                        override fun onNoConnection() {
                            super.onNoConnection()
                            updateExpenses(expenses)
                        }
                    })
            )
        } else {
            // When offline, nothing is removed and no request is made.
            view.showNoConnectionError()
        }
    }
}
