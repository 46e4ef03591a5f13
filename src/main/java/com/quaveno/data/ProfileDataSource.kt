package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.data.models.responses.CardPinData
import com.quaveno.data.models.responses.MeaWalletCredentials
import com.quaveno.data.models.responses.PhoneVerificationResponse

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Provides a centralized and abstracted access to profile data across the entire app.
 *
 * The app relies on [UserManager] to keep the local cache of the user updated after making modifications with a remote source like back end's API.
 *
 * By using this repository, *requests* for data will always make calls to the remote source and not the local cache. This is to ensure the
 * local cache is kept updated, and reduces the chances of a desync with the server's persisted data. Additionally, this also guarantees that
 * the local cache is accessible to external classes like [AuthenticationRepository] that can update
 * the local cache after specific user requests.
 */
interface ProfileDataSource {

    /**
     * Passing null removes the stored home address, and the same holds for the work address below.
     */
    fun updateHomeAddress(homeAddress: Place?): Completable

    fun updateWorkAddress(workAddress: Place?): Completable

    /**
     * Defaults to TwoFactorAuth, which carries no phone number.
     */
    fun requestPhoneVerification(
        verificationData: VerificationData = VerificationData.TwoFactorAuth
    ): Single<PhoneVerificationResponse>

    fun confirmPhoneVerification(
        verificationId: String,
        smsCode: String
    ): Single<PhoneVerificationResponse>

    fun confirmPhoneVerificationForCardPin(
        cardId: String,
        verificationId: String,
        smsCode: String
    ): Single<CardPinData>

    fun confirmPhoneVerificationForCardDetails(
        cardId: String,
        verificationId: String,
        smsCode: String
    ): Single<MeaWalletCredentials>

    /**
     * The private constructor limits the subtypes to the three nested here, so a when over them
     * needs no else branch.
     */
    sealed class VerificationData private constructor() {
        class InitialPhoneNumber(val phoneNumber: String) : VerificationData()
        // Along with the new number, this carries an authenticated verification id and code, which
        // are sent as the firebase verification fields.
        class ChangePhoneNumber(val phoneNumber: String, val authenticatedVerificationId: String, val authenticatedVerificationCode: String) : VerificationData()
        data object TwoFactorAuth : VerificationData()
    }
}
