/*
 * Declares Retrofit endpoints for expenses: paged originator summary, fetch by id, create, update,
 * submit, delete, status details, revert of a submit, children of a container and a per-diem
 * preview. Most return Observables, while createAndSubmit, submitExpenseById and the per-diem
 * preview return Singles. Both kinds are cold, so nothing is sent until subscription.
 */
package com.quaveno.networking.services

import com.quaveno.data.dto.models.ChildExpensesResponse
import com.quaveno.data.dto.models.CreateExpenseResponse
import com.quaveno.data.dto.models.ExpenseDTO
import com.quaveno.data.dto.models.ExpenseStatusDetailsResponse
import com.quaveno.data.dto.models.RevertSubmitResponse
import com.quaveno.data.models.requests.PagedRequest
import com.quaveno.data.models.requests.PerDiemCalculationRequest
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.data.models.responses.PerDiemCalculationResponse

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ExpenseService {

    /**
     * The summary uses a v2 path, the other expense calls use v1, and the per-diem preview uses
     * v0.
     */
    @POST("api/v2/expense/originator")
    fun getOriginatorSummary(@Body pagedRequest: PagedRequest): Observable<PagedResponse<ExpenseDTO>>

    @GET("api/v1/expense/{expense_id}")
    fun getExpenseById(@Path("expense_id") expenseId:String): Observable<CreateExpenseResponse>

    /**
     * create and createAndSubmit send the same ExpenseDTO body to different paths and decode the
     * same CreateExpenseResponse; apart from the path, they differ only in the Rx wrapper.
     */
    @POST("api/v1/expense/create")
    fun create(@Body expense: ExpenseDTO): Observable<CreateExpenseResponse>

    @POST("api/v1/expense/createandsubmit")
    fun createAndSubmit(@Body expense: ExpenseDTO): Single<CreateExpenseResponse>

    /**
     * updateExpense and submitExpenseById both take the id in the path and the full ExpenseDTO as
     * the body, so the caller must send a complete expense, not a partial one.
     */
    @POST("api/v1/expense/{expense_id}")
    fun updateExpense(@Path("expense_id") expenseId: String, @Body expense: ExpenseDTO): Observable<CreateExpenseResponse>

    @POST("api/v1/expense/{expense_id}/submit")
    fun submitExpenseById(@Path("expense_id") expenseId: String, @Body expense: ExpenseDTO): Single<CreateExpenseResponse>

    @GET("api/v1/expense/{expense_id}/status-details")
    fun getExpenseStatusDetails(@Path("expense_id") expenseId: String): Observable<ExpenseStatusDetailsResponse>

    @DELETE("api/v1/expense/{expense_id}")
    fun deleteExpense(@Path("expense_id") expenseId:String): Observable<BaseResponse>

    @POST("api/v0/expense/per-diem/calculation-preview")
    fun getPerDiemCalculation(@Body request: PerDiemCalculationRequest): Single<PerDiemCalculationResponse>

    @POST("api/v1/expense/{expense_id}/revert-submit")
    fun revertSubmit(@Path("expense_id") expenseId: String): Observable<RevertSubmitResponse>

    /**
     * The path segment is named container_id but sits in the same place as expense_id in the other
     * calls, under the same v1 expense prefix.
     */
    @GET("api/v1/expense/{container_id}/children")
    fun getChildren(@Path("container_id") containerId: String): Observable<ChildExpensesResponse>
}
