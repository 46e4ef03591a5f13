/*
 * Describes each situation that calls for an SMS code as a parcelable case, so the chosen case can
 * travel in saved state to the screen that asks for the code. The two phone-number cases carry a
 * verification id and a retry date that already exist. The three two-factor cases carry a payload
 * and, for card cases, a card id.
 */
package com.quaveno.ui.creditcards.sms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Every case exposes phoneNumber. Because the hierarchy is sealed, a `when` over it stays
 * exhaustive, and adding a case forces each such `when` to handle it.
 */
sealed class SmsCodeUseCase(open val phoneNumber: String) : Parcelable {

    @Parcelize data class MissingPhoneNumber(
            override val phoneNumber: String,
            val verificationId: String,
            val retryInfimum: Date,
    ) : SmsCodeUseCase(phoneNumber)

    @Parcelize data class ChangingPhoneNumber(
            override val phoneNumber: String,
            val verificationId: String,
            val retryInfimum: Date,
            val authenticatedVerificationId: String,
            val authenticatedVerificationCode: String,
    ) : SmsCodeUseCase(phoneNumber)

    @Parcelize data class TwoFactorAuth(
            override val phoneNumber: String,
            val payload: Parcelable?,
    ) : SmsCodeUseCase(phoneNumber)

    @Parcelize data class TwoFactorAuthForCardCredentials(
            override val phoneNumber: String,
            val cardId: String,
            val payload: Parcelable?,
    ) : SmsCodeUseCase(phoneNumber)

    @Parcelize data class TwoFactorAuthForCardPin(
            override val phoneNumber: String,
            val cardId: String,
            val payload: Parcelable?,
    ) : SmsCodeUseCase(phoneNumber)

}
