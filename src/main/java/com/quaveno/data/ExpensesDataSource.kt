/*
 * Declares the remote expense operations: loading, creating, updating, deleting, reverting and
 * submitting expenses, plus child expenses, open containers and per diem calculation. Most calls
 * return RxJava streams, but the two submit calls report through SubmitExpenseCallback instead.
 */
package com.quaveno.data

import com.quaveno.data.models.expensestatus.ExpenseStatusDetails
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.data.models.responses.ChildExpensesResult
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.data.models.responses.PerDiemCalculationResponse
import com.quaveno.networking.BaseNetworkCallback
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ExpensesDataSource {
    /**
     * firstTimeLoading defaults to false, and results arrive as PagedResponse pages.
     */
    fun loadSummary(firstTimeLoading: Boolean = false): Observable<PagedResponse<Expense>>

    fun getExpenseById(expenseId: String): Observable<Expense>

    fun getExpenseStatusDetails(expense: Expense): Observable<ExpenseStatusDetails>

    fun createExpense(expense: Expense): Observable<Expense>

    fun updateExpense(expense: Expense): Observable<Expense>

    /**
     * ExpenseSubmitter uses this for an expense with no id yet and uses submitExpenseById for one
     * that already has an id.
     */
    fun createAndSubmitExpense(expense: Expense, submitExpenseCallback: SubmitExpenseCallback)

    fun submitExpenseById(expense: Expense, submitExpenseCallback: SubmitExpenseCallback)

    fun deleteExpense(expense: Expense): Completable

    fun revertSubmit(expense: Expense): Observable<Expense>

    fun setExpenseAsSeen(id: String)

    fun loadChildExpenses(parent: Expense): Observable<ChildExpensesResult>

    fun loadOpenContainers(): Single<List<Expense>>

    fun getPerDiemCalculation(perDiem: PerDiem): Single<PerDiemCalculationResponse>

    /**
     * Adds two success outcomes to BaseNetworkCallback, whose onResponseError and onNoConnection
     * implementers also receive.
     */
    interface SubmitExpenseCallback : BaseNetworkCallback {
        fun onExpenseSubmitted(submittedExpense: Expense)

        fun onSubscriptionEnded(createdExpense: Expense)
    }
}
