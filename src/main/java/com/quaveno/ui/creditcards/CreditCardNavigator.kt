/*
 * Sends the user from card screens to card details, PIN display, phone-number change or a Google
 * Pay push, each reached only after an authentication step run by CreditCardAuthenticator through
 * an activity-result launcher. The launchers are registered with the injected
 * ActivityResultRegistry when the activity's lifecycle reaches onCreate and released in onDestroy,
 * so the public navigate methods work only between those two events. SmsCodeResultContract turns
 * every returned result into one of four kinds. Each launcher's callback acts on its own kind
 * alone, opens the next screen with the data read back from the result intent, and otherwise does
 * nothing.
 */
package com.quaveno.ui.creditcards

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quaveno.data.models.CreditCardOperation
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.responses.CardPinData
import com.quaveno.data.models.responses.MeaWalletCredentials
import com.quaveno.ui.base.BaseActivity
import com.quaveno.ui.creditcards.cardpin.CardPinActivity
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberActivity
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberUseCase
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.creditcards.CreditCardWrapper
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsActivity
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class CreditCardNavigator @Inject constructor(
    private val activity: BaseActivity,
    private val registry: ActivityResultRegistry,
    private val creditCardAuthenticator: CreditCardAuthenticator
) : DefaultLifecycleObserver {

    /**
     * Assigned in onCreate; reading any of these four fields earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var openCardDetailsLauncher: ActivityResultLauncher<Intent>
    private lateinit var openCardPinLauncher: ActivityResultLauncher<Intent>
    private lateinit var changePhoneNumberLauncher: ActivityResultLauncher<Intent>
    private lateinit var addToGooglePayLauncher: ActivityResultLauncher<Intent>

    /**
     * Supplies registry keys per instance, starting at zero, so the fixed registration order in
     * onCreate gives the same launcher the same key ("activity-rq#0" for card details, "#1" for
     * PIN, and so on) each time.
     */
    private val localRequestCode = AtomicInteger()

    init {
        // If the activity is already past ON_CREATE when this runs, the lifecycle still replays
        // onCreate to the new observer, so the launchers get registered either way.
        activity.lifecycle.addObserver(this)
    }

    // region: Lifecycle
    override fun onCreate(owner: LifecycleOwner) {
        // Fires only for a credentials result whose payload is present; the payload comes back
        // typed as CreditCard.
        openCardDetailsLauncher = registerForCardCredentialsActivityResult<CreditCard> { card, credentials ->
            goToCardDetails(card, credentials)
        }
        openCardPinLauncher = registerForCardPinActivityResult<CreditCard> { _, pinData ->
            goToCardPin(pinData)
        }
        // This overload takes only a lambda, so it resolves to the phone-verification wrapper, not
        // the generic registry call.
        changePhoneNumberLauncher = registerForActivityResult { verificationId, verificationCode ->
            goToChangePhoneNumber(verificationId, verificationCode)
        }
        addToGooglePayLauncher = registerForCardCredentialsActivityResult<CreditCardWrapper> { _, credentials ->
            goToGooglePayFlow(credentials)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The launchers were registered without a LifecycleOwner, so the registry keeps their
        // callbacks until they are unregistered here by hand.
        openCardDetailsLauncher.unregister()
        openCardPinLauncher.unregister()
        changePhoneNumberLauncher.unregister()
        addToGooglePayLauncher.unregister()
    }

    // region: Public Nav
    fun navigateToCardDetails(creditCard: CreditCard) {
        creditCardAuthenticator.authenticateForCardCredentials(
            activity,
            openCardDetailsLauncher,
            creditCard.id,
            creditCard
        )
    }

    fun navigateToCardPin(creditCard: CreditCard) {
        creditCardAuthenticator.authenticateForCardPin(
            activity,
            openCardPinLauncher,
            creditCard.id,
            creditCard
        )
    }

    fun navigateToChangePhoneNumber() {
        // No card or payload is involved; the result must carry a verification id and code, not
        // card data.
        creditCardAuthenticator.authenticate(
            activity,
            changePhoneNumberLauncher
        )
    }

    fun navigateToAddToGooglePay(cardWrapper: CreditCardWrapper) {
        // Same credentials flow as card details, but the payload is the whole wrapper and only the
        // credentials reach the Google Pay step.
        creditCardAuthenticator.authenticateForCardCredentials(
            activity,
            addToGooglePayLauncher,
            cardWrapper.creditCard.id,
            cardWrapper
        )
    }

    // region: Private Nav
    private fun goToCardDetails(
        creditCard: CreditCard,
        meaWalletCredentials: MeaWalletCredentials,
    ) {
        val intent = CreditCardDetailsActivity.newIntent(activity, creditCard, meaWalletCredentials)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    private fun goToCardPin(pinData: CardPinData) {
        val intent =
            CardPinActivity.newIntent(activity, pinData.pin, false, pinData.visibilityExpiry)
        // false is passed as the third argument of CardPinActivity.newIntent, and the PIN's
        // visibility expiry comes from the authenticated result.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    private fun goToChangePhoneNumber(
        authenticatedVerificationId: String,
        authenticatedVerificationCode: String,
    ) {
        // The verified id and code are handed on as a ChangingPhoneNumber use case.
        val intent = PhoneNumberActivity.newIntent(
            activity,
            PhoneNumberUseCase.ChangingPhoneNumber(
                authenticatedVerificationId,
                authenticatedVerificationCode
            )
        )
        activity.startActivity(intent)
    }

    private fun goToGooglePayFlow(credentials: MeaWalletCredentials) {
        val intent = Intent(activity, MainActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the activities
        // above it finished and gets this intent delivered to it instead of a new instance
        // starting.
        intent.putExtra("extra_operation", CreditCardOperation.PushToGooglePay(credentials))
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        activity.startActivity(intent)
    }

    // region: Private Registration
    private fun <T : Parcelable> registerForCardCredentialsActivityResult(
        onSuccess: (payload: T, meaWalletCredentials: MeaWalletCredentials) -> Unit,
    ): ActivityResultLauncher<Intent> {
        // A credentials result with a null payload, or any other result kind, is dropped without a
        // callback.
        return registerForActivityResult(SmsCodeResultContract<T>()) { result ->
            if (result is SmsCodeResultContract.SmsCodeResult.MeaWalletSuccess) {
                result.payload?.let { payload ->
                    onSuccess(payload, result.meaWalletCredentials)
                }
            }
        }
    }

    private fun <T : Parcelable> registerForCardPinActivityResult(
        onSuccess: (payload: T, cardPinData: CardPinData) -> Unit,
    ): ActivityResultLauncher<Intent> {
        // Mirrors the credentials wrapper but accepts only CardPinSuccess.
        return registerForActivityResult(SmsCodeResultContract<T>()) { result ->
            if (result is SmsCodeResultContract.SmsCodeResult.CardPinSuccess) {
                result.payload?.let { payload ->
                    onSuccess(payload, result.cardPinData)
                }
            }
        }
    }

    private fun registerForActivityResult(
        onSuccess: (authenticatedVerificationId: String, authenticatedVerificationCode: String) -> Unit,
    ): ActivityResultLauncher<Intent> {
        // Any is used as the payload type because this flow never reads a payload.
        return registerForActivityResult(SmsCodeResultContract<Any>()) {
            if (it is SmsCodeResultContract.SmsCodeResult.Success) {
                onSuccess(it.authenticatedVerificationId, it.authenticatedVerificationCode)
            }
        }
    }

    private fun <I, O> registerForActivityResult(
        contract: ActivityResultContract<I, O>,
        callback: ActivityResultCallback<O>,
    ): ActivityResultLauncher<I> {
        return registry.register(
            "activity-rq#${localRequestCode.getAndIncrement()}",
            contract,
            callback
        )
    }

    // region: Contract
    private class SmsCodeResultContract<T> : ActivityResultContract<Intent, SmsCodeResultContract.SmsCodeResult<T>>() {
        /**
         * MeaWalletSuccess and CardPinSuccess carry an optional payload; Success carries the
         * verification id and code; Failed carries nothing.
         */
        sealed class SmsCodeResult<T> {
            class MeaWalletSuccess<T>(
                val meaWalletCredentials: MeaWalletCredentials,
                val payload: T?,
            ) : SmsCodeResult<T>()

            class CardPinSuccess<T>(
                val cardPinData: CardPinData,
                val payload: T?,
            ) : SmsCodeResult<T>()

            class Success<T>(
                val authenticatedVerificationId: String,
                val authenticatedVerificationCode: String,
            ) : SmsCodeResult<T>()

            class Failed<T> : SmsCodeResult<T>()
        }

        /**
         * The caller builds the full intent, so it is launched unchanged.
         */
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): SmsCodeResult<T> {
            return if (resultCode == Activity.RESULT_OK) {

                // On API 34 and above the typed getter is tried first; if it returns null, or on
                // older versions, the untyped deprecated getter is used.
                val payload =
                    intent?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE }
                        ?.getParcelableExtra("extra_payload", Parcelable::class.java)
                        ?: intent?.getParcelableExtra<Parcelable>("extra_payload")

                val meaWalletCredentials =
                    intent?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE }
                        ?.getParcelableExtra(
                            "extra_mea_wallet_credentials",
                            MeaWalletCredentials::class.java
                        )
                        ?: intent
                            ?.getParcelableExtra<Parcelable>("extra_mea_wallet_credentials") as? MeaWalletCredentials

                // The untyped fallback uses a safe cast, so an extra of another type becomes null
                // instead of throwing.
                val cardPinData =
                    intent?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE }
                        ?.getParcelableExtra(
                            "extra_card_pin_data",
                            CardPinData::class.java
                        )
                        ?: intent
                            ?.getParcelableExtra<Parcelable>("extra_card_pin_data") as? CardPinData

                // Card credentials win over PIN data; without either, a verified phone code is required.
                when {

                    // For example, a result holding both credentials and PIN data becomes
                    // MeaWalletSuccess, and the PIN data is ignored.
                    meaWalletCredentials != null ->
                        SmsCodeResult.MeaWalletSuccess(meaWalletCredentials, payload as? T)

                    cardPinData != null ->
                        SmsCodeResult.CardPinSuccess(cardPinData, payload as? T)

                    else ->
                        SmsCodeResult.Success(
                            authenticatedVerificationId = checkNotNull(intent?.getStringExtra("EXTRA_VERIFICATION_ID")),
                            authenticatedVerificationCode = checkNotNull(intent?.getStringExtra("extra_verification_code"))
                        )
                }
            } else {
                // Any code other than RESULT_OK, such as RESULT_CANCELED when the user backs out,
                // ends here, and none of the registered callbacks act on Failed.
                SmsCodeResult.Failed<T>()
            }
        }
    }
}
