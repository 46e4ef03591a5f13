/*
 * Describes which phone-number flow runs: adding a missing number, or changing one using an
 * already authenticated verification id and code.
 */
package com.quaveno.ui.creditcards.phonenumber

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class PhoneNumberUseCase : Parcelable {
    @Parcelize
    data object MissingPhoneNumber : PhoneNumberUseCase()

    @Parcelize
    class ChangingPhoneNumber(
        val authenticatedVerificationId: String,
        val authenticatedVerificationCode: String
    ) : PhoneNumberUseCase()
}
