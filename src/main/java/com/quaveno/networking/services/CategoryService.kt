/*
 * Declares one Retrofit endpoint that POSTs a PagedRequest to the category lookup path and emits
 * one paged CategoryDTO result as a Single.
 */
package com.quaveno.networking.services

import com.quaveno.data.dto.models.CategoryDTO
import com.quaveno.data.models.requests.PagedRequest
import com.quaveno.data.models.responses.PagedResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface CategoryService {
    @POST("api/v0/category/lookup")
    fun getCategories(@Body request: PagedRequest): Single<PagedResponse<CategoryDTO>>
}
