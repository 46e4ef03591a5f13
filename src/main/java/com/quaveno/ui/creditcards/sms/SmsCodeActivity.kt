package com.quaveno.ui.creditcards.sms

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.responses.CardPinData
import com.quaveno.data.models.responses.MeaWalletCredentials
import com.quaveno.ui.creditcards.PhoneNumberVerifiedActivity
import com.quaveno.ui.main.settings.SettingsActivity
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class SmsCodeActivity : Hilt_SmsCodeActivity() {

    companion object {
        /**
         * Callers read the result extras under these keys, so the values must match on both sides.
         */
        const val EXTRA_USE_CASE = "extra_use_case"
        const val EXTRA_PAYLOAD = "extra_payload"
        const val EXTRA_VERIFICATION_ID = "EXTRA_VERIFICATION_ID"
        const val EXTRA_VERIFICATION_CODE = "extra_verification_code"

        fun newIntent(context: Context, useCase: SmsCodeUseCase): Intent {
            val intent = Intent(context, SmsCodeActivity::class.java)
            // The cast selects the Parcelable overload of putExtra.
            intent.putExtra(EXTRA_USE_CASE, useCase as Parcelable)
            return intent
        }
    }

    @Inject
    lateinit var smsCodeParser: SmsCodeParser

    private val viewModel: SmsCodeViewModel by viewModels()

    /**
     * Listens for Broadcast of SMS messages (SMS Retriever API).
     */
    private val smsBroadcastReceiver = SMSBroadcastReceiver { sms ->
        viewModel.updateSmsCode(smsCodeParser.parse(sms), autoFill = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SmsCodeScreen(
                state = viewModel.viewState,
                useCase = viewModel.useCase,
                code = viewModel.smsCode,
                onCodeEntered = viewModel::updateSmsCode,
                resendRemainingTimeMs = viewModel.resendSmsRemainingTimeMs,
                onResendCodeClicked = viewModel::resendSms,
                onBackPressed = onBackPressedDispatcher::onBackPressed,
                errorRequestingTwoFactorAuth = viewModel.errorRequestingTwoFactorAuth,
                onDismissErrorRequestingTwoFactorAuthDialog = onBackPressedDispatcher::onBackPressed
            )
        }

        lifecycleScope.launch {
            // Events are collected only between onStart and onStop, so navigation and finish()
            // never run while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is SmsCodeViewModel.Event.PhoneNumberVerified -> phoneNumberVerified()
                        is SmsCodeViewModel.Event.PhoneNumberChangedSuccessfully -> phoneNumberChangedSuccessfully()
                        is SmsCodeViewModel.Event.AuthenticatedSuccessfully ->
                            authenticatedSuccessfully(event.payload, event.verificationId, event.verificationCode)
                        is SmsCodeViewModel.Event.MeaWalletAuthenticatedSuccessfully ->
                            authenticatedForCardDetailsSuccessfully(event.payload, event.credentials)
                        is SmsCodeViewModel.Event.CardPinAuthenticatedSuccessfully ->
                            authenticatedForCardPinSuccessfully(event.payload, event.cardPinData)
                    }
                }
            }
        }

        // Asks Play services to watch for one matching SMS; a result arrives through
        // smsBroadcastReceiver, and failure here is only logged, leaving manual entry.
        SmsRetriever.getClient(this).apply {
            startSmsRetriever()
                .addOnSuccessListener {
                    Timber.d("Success")
                }
                .addOnFailureListener { error ->
                    Timber.e(error)
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started. The sender must hold SmsRetriever.SEND_PERMISSION, and
        // the receiver is exported because the SMS broadcast comes from Google Play services, not
        // this app.
        ContextCompat.registerReceiver(
            this,
            smsBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart; unregistering a receiver that was not registered
        // throws, so the two must stay in matching lifecycle callbacks.
        unregisterReceiver(smsBroadcastReceiver)
    }

    /* Navigation */

    fun phoneNumberVerified() {
        startActivity(PhoneNumberVerifiedActivity.newIntent(this))
    }

    fun phoneNumberChangedSuccessfully() {
        Intent(this, SettingsActivity::class.java).apply {
            putExtra("extra_phone_number_changed_successfully", true)
            // Returns to an existing SettingsActivity, delivering this intent to it and removing
            // the activities above it, this one included.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(this)
        }
    }

    fun authenticatedSuccessfully(payload: Parcelable?, verificationId: String?, verificationCode: String?) {
        val intent = Intent().apply {
            putExtra(EXTRA_PAYLOAD, payload)
            putExtra(EXTRA_VERIFICATION_ID, verificationId)
            putExtra(EXTRA_VERIFICATION_CODE, verificationCode)
        }
        // RESULT_OK carries the payload back to the caller; null arguments are stored as null
        // extras.
        setResult(RESULT_OK, intent)
        finish()
    }

    fun authenticatedForCardDetailsSuccessfully(payload: Parcelable?, meaWalletCredentials: MeaWalletCredentials? = null) {
        val intent = Intent().apply {
            putExtra(EXTRA_PAYLOAD, payload)
            putExtra("extra_mea_wallet_credentials", meaWalletCredentials)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    fun authenticatedForCardPinSuccessfully(payload: Parcelable?, cardPinData: CardPinData?) {
        val intent = Intent().apply {
            putExtra(EXTRA_PAYLOAD, payload)
            putExtra("extra_card_pin_data", cardPinData)
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
