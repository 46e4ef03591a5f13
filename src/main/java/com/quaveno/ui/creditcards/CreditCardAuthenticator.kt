/*
 * Starts SMS two-factor verification by launching SmsCodeActivity through a launcher the caller
 * supplies, so the result goes back to whoever registered that launcher. Each entry point builds a
 * different SmsCodeUseCase that carries the user's masked verification phone number and an
 * optional payload. The card-specific variants also carry the card id.
 */
package com.quaveno.ui.creditcards

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import com.quaveno.data.UserManager
import com.quaveno.ui.creditcards.sms.SmsCodeActivity
import com.quaveno.ui.creditcards.sms.SmsCodeUseCase
import javax.inject.Inject

class CreditCardAuthenticator @Inject constructor(private val userManager: UserManager) {

    fun authenticate(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        payload: Parcelable? = null,
    ) {
        // checkNotNull throws IllegalStateException before anything is launched if UserManager
        // returns no masked verification phone number.
        activityResultLauncher.launch(
            SmsCodeActivity.newIntent(
                context,
                SmsCodeUseCase.TwoFactorAuth(
                    phoneNumber = checkNotNull(userManager.getVerificationPhoneNumberMasked()),
                    payload = payload,
                ),
            ),
        )
    }

    /**
     * Same flow, but cardId goes into the use case so the SMS screen knows which card's
     * credentials the check is for.
     */
    fun authenticateForCardCredentials(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        cardId: String,
        payload: Parcelable? = null,
    ) {
        activityResultLauncher.launch(
            SmsCodeActivity.newIntent(
                context,
                SmsCodeUseCase.TwoFactorAuthForCardCredentials(
                    phoneNumber = checkNotNull(userManager.getVerificationPhoneNumberMasked()),
                    cardId = cardId,
                    payload = payload,
                ),
            ),
        )
    }

    /**
     * Same as the credentials variant, but it uses the card PIN use case.
     */
    fun authenticateForCardPin(
        context: Context,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        cardId: String,
        payload: Parcelable? = null,
    ) {
        activityResultLauncher.launch(
            SmsCodeActivity.newIntent(
                context,
                SmsCodeUseCase.TwoFactorAuthForCardPin(
                    phoneNumber = checkNotNull(userManager.getVerificationPhoneNumberMasked()),
                    cardId = cardId,
                    payload = payload,
                ),
            ),
        )
    }
}
