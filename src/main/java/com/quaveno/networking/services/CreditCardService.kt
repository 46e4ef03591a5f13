/*
 * Declares Retrofit endpoints for card activation, PIN retrieval, wallet credentials, lock, unlock
 * and terminate, plus paged lookups of cards and of transactions. Each returns an RxJava Single;
 * card-specific calls put the card id into the path, where Retrofit URL-encodes it.
 */
package com.quaveno.networking.services

import com.quaveno.data.dto.models.CardTransactionDTO
import com.quaveno.data.dto.models.CreditCardDTO
import com.quaveno.data.models.requests.CardActivationRequest
import com.quaveno.data.models.requests.ConfirmPhoneVerificationRequest
import com.quaveno.data.models.requests.PagedRequest
import com.quaveno.data.models.requests.TerminateCardRequest
import com.quaveno.data.models.responses.CardPinData
import com.quaveno.data.models.responses.CardResponse
import com.quaveno.data.models.responses.MeaWalletCredentials
import com.quaveno.data.models.responses.PagedResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CreditCardService {

    /**
     * The leading "/" makes Retrofit resolve this against the host root, while the transaction
     * lookup, the meawallet call and the card lookup use relative paths under the base URL.
     * Activation and getCardPin both decode CardPinData.
     */
    @POST("/api/v0/card/{card_id}/activate")
    fun activateCard(
        @Path("card_id") cardId: String,
        @Body request:CardActivationRequest
    ): Single<CardPinData>

    @POST("api/v0/transaction/lookup")
    fun getAllTransactions(@Body pagedRequest: PagedRequest): Single<PagedResponse<CardTransactionDTO>>

    /**
     * Takes the same ConfirmPhoneVerificationRequest body as getCardPin and
     * UserService.confirmPhoneVerification, but decodes MeaWalletCredentials instead.
     */
    @POST("api/v0/card/{card_id}/meawallet")
    fun confirmPhoneVerificationForCardDetails(
        @Path("card_id") cardId: String,
        @Body request: ConfirmPhoneVerificationRequest
    ): Single<MeaWalletCredentials>

    @POST("/api/v0/card/{card_id}/pin")
    fun getCardPin(
        @Path("card_id") cardId: String,
        @Body request: ConfirmPhoneVerificationRequest
    ): Single<CardPinData>

    @POST("/api/v0/card/{card_id}/lock")
    fun lockCard(@Path("card_id") cardId: String): Single<CardResponse>

    @POST("/api/v0/card/{card_id}/unlock")
    fun unlockCard(@Path("card_id") cardId: String): Single<CardResponse>

    @POST("/api/v0/card/{card_id}/terminate")
    fun terminateCard(
        @Path("card_id") cardId: String,
        @Body terminateCardRequest: TerminateCardRequest
    ): Single<CardResponse>


    /**
     * Cards are looked up on a v1 path while transactions use v0; both take the same PagedRequest.
     */
    @POST("api/v1/card/lookup")
    fun getAllCreditCards(@Body pagedRequest: PagedRequest): Single<PagedResponse<CreditCardDTO>>
}
