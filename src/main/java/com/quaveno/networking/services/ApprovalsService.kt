/*
 * Declares Retrofit endpoints for listing expenses awaiting approval and for approving or
 * rejecting one expense by id. All three return cold RxJava Observables, so each subscription
 * sends a fresh request.
 */
package com.quaveno.networking.services

import com.quaveno.data.dto.models.ExpenseDTO
import com.quaveno.data.models.requests.PagedRequest
import com.quaveno.data.models.requests.RejectExpenseRequest
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.data.models.responses.PagedResponse
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ApprovalsService {
    @POST("api/v1/expense/to-approve")
    fun getAll(@Body pagedRequest: PagedRequest): Observable<PagedResponse<ExpenseDTO>>

    /**
     * The body is a raw JsonObject, so no request class fixes which fields it carries; even an
     * empty object is still sent as a JSON body.
     */
    @POST("api/v1/expense/{expense_id}/approve")
    fun approve(@Path("expense_id")expenseId: String, @Body jsonObject: JsonObject): Observable<BaseResponse>

    @POST("api/v1/expense/{expense_id}/reject")
    fun reject(@Path("expense_id")expenseId: String, @Body rejectExpenseRequest: RejectExpenseRequest): Observable<BaseResponse>
}
