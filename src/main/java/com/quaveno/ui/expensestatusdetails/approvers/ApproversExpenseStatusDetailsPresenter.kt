/*
 * Shows which accountants and supervisors have acted on an expense and which still can. start
 * shows the status right away, then loads the status details on an IO thread and passes them to
 * the view on the main thread. The status string decides, for each group, whether the view gets
 * all candidates or only the one person who already acted. The single request is kept in a shared
 * composite so unSubscribe can stop it.
 */
package com.quaveno.ui.expensestatusdetails.approvers

import com.quaveno.data.ExpenseStatuses
import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.models.expensestatus.ExpenseStatusDetails
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.di.FragmentArgumentExpense

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class ApproversExpenseStatusDetailsPresenter @Inject constructor(
    @FragmentArgumentExpense private val expense: Expense,
    private val expensesDataSource: ExpensesDataSource,
    private val view: ApproversExpenseStatusDetailsContract.View
) : ApproversExpenseStatusDetailsContract.Presenter {

    /**
     * Holds the details request so unSubscribe can cancel it; clear leaves the container usable,
     * so a later start can add a new request.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun start() {
        // Bound before the request starts so the status appears without waiting for the details.
        view.bindExpenseStatus(ExpenseStatuses.getStatusFor(expense))
        compositeDisposable.add(
            expensesDataSource.getExpenseStatusDetails(expense)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    view.showAccountantsProgressIndicator(show = true)
                    view.showSupervisorsProgressIndicator(show = true)
                }
                .doOnComplete {
                    // Runs only on normal completion; the error path below dismisses the dialog
                    // and does not hide these indicators.
                    view.showAccountantsProgressIndicator(show = false)
                    view.showSupervisorsProgressIndicator(show = false)
                }
                .subscribe(
                    { statusDetails: ExpenseStatusDetails ->
                        when (statusDetails.status) {
                            "UNPROCESSED", "TRANSACTION_QUEUED" -> {
                                // Nobody has acted yet, so both groups list all their candidates,
                                // unmarked.
                                view.showAccountants(
                                    statusDetails.potentialControllers!!,
                                    controlled = false
                                )
                                view.showSupervisors(
                                    statusDetails.potentialApprovers!!,
                                    approved = false
                                )
                            }
                            "APPROVED" -> {
                                // A supervisor has approved, so that side narrows to the one
                                // approver while the accountant side still lists every candidate.
                                view.showAccountants(
                                    statusDetails.potentialControllers!!,
                                    controlled = false
                                )
                                view.showSupervisors(
                                    listOf(statusDetails.approver!!),
                                    approved = true
                                )
                            }
                            "AUTHORIZED" -> {
                                // Both steps are done: each side shows only the person who acted,
                                // marked as done.
                                view.showAccountants(
                                    listOf(statusDetails.controller!!),
                                    controlled = true
                                )
                                view.showSupervisors(
                                    listOf(statusDetails.approver!!),
                                    approved = true
                                )
                            }
                            "CONTROLLED" -> {
                                // The reverse of APPROVED: the controller has acted and
                                // supervisors are still candidates. A status matched by no branch
                                // shows neither list.
                                view.showAccountants(
                                    listOf(statusDetails.controller!!),
                                    controlled = true
                                )
                                view.showSupervisors(
                                    statusDetails.potentialApprovers!!,
                                    approved = false
                                )
                            }
                        }
                    }
                ) { view.dismissDialog() }
        )
    }

    /**
     * Disposes the pending request, so no later result or dismissal reaches the view.
     */
    override fun unSubscribe() = compositeDisposable.clear()

}
