/*
 * Loads the expense list for the approvals screen and moves the view through its loading, error,
 * empty and populated states. refreshExpenses fetches on an IO thread and delivers on the main
 * thread. Each response goes to updateExpenses, and each failure goes to an error display. start
 * runs the first load with firstTime set. Every subscription goes into one CompositeDisposable;
 * unSubscribe clears it but leaves it usable, so a later refresh can still subscribe.
 */
package com.quaveno.ui.main.approvals

import com.quaveno.data.ApprovalsDataSource
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.NoConnectionError
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.responses.PagedResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

class ApprovalsPresenter @Inject constructor(
    private val approvalsDataSource: ApprovalsDataSource,
    private val view: ApprovalsContract.View
) : ApprovalsContract.Presenter {
    private val compositeDisposable = CompositeDisposable()

    override fun openExpense(expense: Expense) {
        view.showExpenseDetails(expense)
    }

    /**
     * firstTime picks which loading indicator is used. On error it also decides whether the
     * generic error is shown whatever the error kind.
     */
    override fun refreshExpenses(firstTime: Boolean) {
        val observable: Observable<PagedResponse<Expense>> =
            approvalsDataSource.getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoadingIndicator(firstTime, true) }
                .doAfterTerminate { showLoadingIndicator(firstTime, false) }

        compositeDisposable.add(
            observable.subscribeBy(
                onError = { error: Throwable ->
                    if (error is NetworkCallError) {
                        val v = WeakReference(view).get()
                        // Only NetworkCallError reaches this branch; any other error shows the
                        // generic error.
                        if (firstTime) {
                            v?.showError(true)
                        } else {
                            // On a later refresh a no-connection error gets its own message, and
                            // any other network error is passed to the view as it is.
                            when (error) {
                                is NoConnectionError -> v?.showNoConnectionError()
                                else -> v?.showError(error)
                            }
                        }
                    } else {
                        WeakReference(view).get()?.showError(true)
                    }
                },
                onNext = { response: PagedResponse<Expense> ->
                    updateExpenses(response.content, response.hasMore())
                }
            )
        )
    }

    /**
     * Showing the indicator also clears any earlier error, so a retry never shows both at once.
     * firstTime picks the entry indicator for the initial load and the regular one for refreshes.
     */
    private fun showLoadingIndicator(firstTime: Boolean, show: Boolean) {
        if (show) view.showError(false)
        if (firstTime) {
            view.showEntryLoadingIndicator(show)
        } else {
            view.showLoadingIndicator(show)
        }
    }

    /**
     * A null or empty list shows only the empty state; for example, a response whose content has 0
     * items never reaches showExpenses. The error is cleared in both cases.
     */
    private fun updateExpenses(expenses: List<Expense>?, hasMoreItems: Boolean) {
        view.showError(false)
        if (expenses != null && expenses.isNotEmpty()) {
            view.showEmptyState(false)
            view.showExpenses(expenses, hasMoreItems)
        } else {
            view.showEmptyState(true)
        }
    }

    override fun start() {
        refreshExpenses(true)
    }

    override fun unSubscribe() {
        compositeDisposable.clear()
    }
}
