/*
 * Loads the expense's status details on an IO thread and reports the accountant on the main
 * thread. It tracks the subscription in a CompositeDisposable so that unSubscribe can cancel it.
 */
package com.quaveno.ui.expensestatusdetails.reported

import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.di.FragmentArgumentExpense
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class ReportedExpenseStatusDetailsPresenter @Inject constructor(
    @FragmentArgumentExpense private val expense: Expense,
    private val expensesDataSource: ExpensesDataSource,
    private val view: ReportedExpenseStatusDetailsContract.View,
) : ReportedExpenseStatusDetailsContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun start() {
        // The indicator is shown on subscribe and hidden only on completion. An error skips hiding
        // it and dismisses the dialog instead.
        compositeDisposable.add(expensesDataSource.getExpenseStatusDetails(expense)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showAccountantProgressIndicator(true) }
            .doOnComplete { view.showAccountantProgressIndicator(false) }
            .subscribe(
                { view.showAccountant(it.exporter!!) },
                { view.dismissDialog() }
            ))
    }

    override fun unSubscribe() {
        // clear, unlike dispose, leaves the container usable, so a later start can add a new
        // subscription.
        compositeDisposable.clear()
    }
}
