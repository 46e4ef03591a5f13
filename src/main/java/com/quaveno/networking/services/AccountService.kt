/*
 * Declares one Retrofit endpoint that POSTs an AccountLookupRequest to the account lookup path and
 * emits the paged AccountDTO result as an RxJava Observable.
 */
package com.quaveno.networking.services

import com.quaveno.data.dto.models.AccountDTO
import com.quaveno.data.models.requests.AccountLookupRequest
import com.quaveno.data.models.responses.PagedResponse

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface AccountService {
    @POST("api/v0/account/lookup")
    fun getAccounts(@Body request: AccountLookupRequest): Observable<PagedResponse<AccountDTO>>
}
