/*
 * Contract for loading, approving and rejecting expenses awaiting approval, and loading their
 * child expenses, each returned as an RxJava Observable. ApprovalsRepository implements it.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.data.models.responses.ChildExpensesResult
import com.quaveno.data.models.responses.PagedResponse
import io.reactivex.rxjava3.core.Observable

interface ApprovalsDataSource {
    fun getAll(): Observable<PagedResponse<Expense>>
    fun approve(expense: Expense): Observable<BaseResponse>
    fun reject(expense: Expense, rejectionReason: String): Observable<BaseResponse>
    fun loadChildExpenses(parent: Expense): Observable<ChildExpensesResult>
}
