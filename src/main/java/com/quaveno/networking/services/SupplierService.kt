/*
 * Declares one Retrofit endpoint that POSTs a LookUpRequest to the counterparty lookup path and
 * emits one paged SupplierDTO result as a Single.
 */
package com.quaveno.networking.services

import com.quaveno.data.dto.models.SupplierDTO
import com.quaveno.data.models.requests.LookUpRequest
import com.quaveno.data.models.responses.PagedResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface SupplierService {
    @POST("api/v0/counterparty/lookup")
    fun getSuppliers(@Body request: LookUpRequest): Single<PagedResponse<SupplierDTO>>
}
