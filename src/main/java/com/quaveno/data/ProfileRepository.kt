/*
 * Sends profile and phone-verification changes to UserService and CreditCardService and adapts
 * their responses to the ProfileDataSource contract. Every call builds a request model, maps the
 * response, and throws ApiError with its errorCode when isSuccess is false, so the stream ends in
 * error. Address updates write to UserManager's local copy only after the server accepted the
 * change. A confirmed phone verification also triggers a login refresh through
 * AuthenticationDataSource before the result is passed on.
 */
package com.quaveno.data

import com.quaveno.data.dto.converters.PlaceDtoConverter
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.data.models.requests.AccountVerificationRequest
import com.quaveno.data.models.requests.ChangePhoneVerificationRequest
import com.quaveno.data.models.requests.ConfirmPhoneVerificationRequest
import com.quaveno.data.models.requests.InitialPhoneVerificationRequest
import com.quaveno.data.models.requests.UpdateProfileRequest
import com.quaveno.data.models.responses.CardPinData
import com.quaveno.data.models.responses.MeaWalletCredentials
import com.quaveno.data.models.responses.PhoneVerificationResponse
import com.quaveno.networking.services.CreditCardService
import com.quaveno.networking.services.UserService

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Provides a centralized and abstracted access to profile data across the entire app.
 *
 * The app relies on [userManager] to keep the local cache of the user updated after making modifications with a remote source like back end's API.
 *
 * By using this repository, *requests* for data will always make calls to the remote source and not the local cache. This is to ensure the
 * local cache is kept updated, and reduces the chances of a desync with the server's persisted data. Additionally, this also guarantees that
 * the local cache is accessible to external classes like [AuthenticationDataSource] that can update
 * the local cache after specific user requests.
 */
internal class ProfileRepository @Inject constructor(
    private val userService: UserService,
    private val creditCardService: CreditCardService,
    private val authenticationDataSource: AuthenticationDataSource,
    private val userManager: UserManager,
    private val placeDtoConverter: PlaceDtoConverter
) : ProfileDataSource {

    /**
     * Passing null removes the home address: homeLocation is sent as null and removeHomeLocation
     * as true, while a real place sends its converted DTO with removeHomeLocation null.
     * workLocation is always null here.
     */
    override fun updateHomeAddress(homeAddress: Place?): Completable =
        userService.updateProfile(
            UpdateProfileRequest(
                homeLocation = homeAddress?.let(placeDtoConverter::toDto),
                workLocation = null,
                removeHomeLocation = if (homeAddress == null) true else null,
            )
        ).map {
            // On success the response passes through unchanged and ignoreElement drops it.
            // doOnComplete runs only when no ApiError was thrown, so a failed update never reaches
            // UserManager.
            if (it.isSuccess) {
                it
            } else {
                throw ApiError(it.errorCode)
            }
        }.ignoreElement()
            .doOnComplete { userManager.saveHomeAddress(homeAddress) }

    /**
     * This mirrors updateHomeAddress for the work slot: null sets removeWorkLocation to true, and
     * homeLocation is sent as null.
     */
    override fun updateWorkAddress(workAddress: Place?): Completable =
        userService.updateProfile(
            UpdateProfileRequest(
                homeLocation = null,
                workLocation = workAddress?.let(placeDtoConverter::toDto),
                removeWorkLocation = if (workAddress == null) true else null,
            )
        ).map {
            if (it.isSuccess) {
                it
            } else {
                throw ApiError(it.errorCode)
            }
        }.ignoreElement()
            .doOnComplete { userManager.saveWorkAddress(workAddress) }

    override fun requestPhoneVerification(
        verificationData: ProfileDataSource.VerificationData
    ): Single<PhoneVerificationResponse> {
        // The exhaustive when over the sealed VerificationData picks the endpoint.
        // InitialPhoneNumber sends only the number, and ChangePhoneNumber also forwards the id and
        // code from an earlier authenticated verification. TwoFactorAuth, the default from
        // ProfileDataSource, sends an AccountVerificationRequest built with no arguments.
        val requestSingle = when (verificationData) {
            is ProfileDataSource.VerificationData.InitialPhoneNumber -> {
                userService.requestInitialPhoneVerification(
                    InitialPhoneVerificationRequest(phoneNumber = verificationData.phoneNumber)
                )
            }
            is ProfileDataSource.VerificationData.ChangePhoneNumber -> {
                userService.requestChangePhoneVerification(
                    ChangePhoneVerificationRequest(
                        phoneNumber = verificationData.phoneNumber,
                        authenticatedVerificationId = verificationData.authenticatedVerificationId,
                        authenticatedVerificationCode = verificationData.authenticatedVerificationCode
                    )
                )
            }
            is ProfileDataSource.VerificationData.TwoFactorAuth -> {
                userService.requestAccountVerification(AccountVerificationRequest())
            }
        }

        return requestSingle.map {
            if (it.isSuccess) {
                it
            } else {
                throw ApiError(it.errorCode)
            }
        }
    }

    override fun confirmPhoneVerification(
        verificationId: String,
        smsCode: String
    ): Single<PhoneVerificationResponse> =
        userService.confirmPhoneVerification(
            ConfirmPhoneVerificationRequest(
                verificationId = verificationId,
                verificationCode = smsCode
            )
        ).map {
            // Only a successful confirmation reaches doOnSuccess, which blocks the emitting thread
            // with blockingAwait until updateLogin ends. Its errors become completion, so a failed
            // refresh still lets the response through, but only after the refresh attempt.
            if (it.isSuccess) {
                it
            } else {
                throw ApiError(it.errorCode)
            }
        }.doOnSuccess {
            // Refresh the login data, ignoring any failure
            authenticationDataSource.updateLogin()
                .ignoreElement()
                .onErrorComplete()
                .blockingAwait()
        }

    /**
     * The verification id and SMS code go to CreditCardService with the card id, and the mapped
     * response itself is the CardPinData.
     */
    override fun confirmPhoneVerificationForCardPin(
        cardId: String,
        verificationId: String,
        smsCode: String
    ): Single<CardPinData> =
        creditCardService.getCardPin(
            cardId = cardId,
            request = ConfirmPhoneVerificationRequest(
                verificationId = verificationId,
                verificationCode = smsCode
            )
        ).map {
            if (it.isSuccess) {
                it
            } else {
                throw ApiError(it.errorCode)
            }
        }

    /**
     * Unlike confirmPhoneVerification, neither card call refreshes the login or touches the local
     * cache.
     */
    override fun confirmPhoneVerificationForCardDetails(
        cardId: String,
        verificationId: String,
        smsCode: String
    ): Single<MeaWalletCredentials> =
        creditCardService.confirmPhoneVerificationForCardDetails(
            cardId = cardId,
            request = ConfirmPhoneVerificationRequest(
                verificationId = verificationId,
                verificationCode = smsCode
            )
        ).map {
            if (it.isSuccess) {
                it
            } else {
                throw ApiError(it.errorCode)
            }
        }
}
