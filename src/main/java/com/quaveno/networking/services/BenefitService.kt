/*
 * Declares Retrofit endpoints for benefits: paged listing, create-and-submit, fetch, update,
 * resubmit and delete, plus the voucher catalog and voucher redeem status. Every call returns an
 * RxJava Single, which sends its request on each subscribe and emits one decoded response or an
 * error.
 */
package com.quaveno.networking.services

import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.benefits.Voucher
import com.quaveno.data.models.requests.CreateBenefitRequest
import com.quaveno.data.models.requests.PagedRequest
import com.quaveno.data.models.requests.UpdateBenefitRequest
import com.quaveno.data.models.requests.VoucherRedeemStatusRequest
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.data.models.responses.BenefitResponse
import com.quaveno.data.models.responses.PagedResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BenefitService {

    @POST("api/v0/benefit/originator")
    fun getAll(@Body pagedRequest: PagedRequest): Single<PagedResponse<Benefit>>

    @POST("api/v0/benefit/createandsubmit")
    fun createAndSubmit(@Body createBenefitRequest: CreateBenefitRequest): Single<BenefitResponse>

    /**
     * Paths starting with "/" are resolved by Retrofit against the host root of the base URL,
     * dropping any path segment the base URL carries, unlike the relative paths of getAll and
     * createAndSubmit.
     */
    @POST("/api/v0/benefit/{benefit_id}")
    fun updateBenefit(
        @Path("benefit_id") benefitId: String,
        @Body updateBenefitRequest: UpdateBenefitRequest
    ): Single<BenefitResponse>

    @DELETE("/api/v0/benefit/{benefit_id}")
    fun deleteBenefit(@Path("benefit_id") benefitId: String): Single<BaseResponse>

    /**
     * Sends the same UpdateBenefitRequest body as updateBenefit but to the submit path; both
     * decode a BenefitResponse.
     */
    @POST("/api/v0/benefit/{benefit_id}/submit")
    fun resubmitBenefit(
        @Path("benefit_id") benefitId: String,
        @Body updateBenefitRequest: UpdateBenefitRequest
    ): Single<BenefitResponse>

    @GET("/api/v0/benefit/{benefit_id}")
    fun getBenefitById(@Path("benefit_id") benefitId: String): Single<BenefitResponse>

    @POST("/api/v0/benefit/voucher/catalog")
    fun getVoucherCatalog(): Single<PagedResponse<Voucher>>

    @POST("/api/v0/benefit/{benefit_id}/voucher/redeem-status")
    fun updateVoucherRedeemStatus(
        @Path("benefit_id") benefitId: String,
        @Body voucherRedeemStatusRequest: VoucherRedeemStatusRequest
    ): Single<BenefitResponse>
}
