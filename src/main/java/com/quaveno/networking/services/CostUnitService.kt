/*
 * Declares one Retrofit endpoint that POSTs a LookUpRequest to the cost-unit lookup path and emits
 * one paged CostUnitDTO result as a Single.
 */
package com.quaveno.networking.services

import com.quaveno.data.dto.models.CostUnitDTO
import com.quaveno.data.models.requests.LookUpRequest
import com.quaveno.data.models.responses.PagedResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface CostUnitService {
    @POST("api/v0/costunit/lookup")
    fun getCostUnits(@Body request: LookUpRequest): Single<PagedResponse<CostUnitDTO>>
}
