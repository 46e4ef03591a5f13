package com.quaveno.ui.creditcards.phonenumber

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.telephony.TelephonyManager
import androidx.activity.compose.setContent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.ui.creditcards.sms.SmsCodeActivity
import com.quaveno.ui.creditcards.sms.SmsCodeUseCase
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class PhoneNumberActivity : Hilt_PhoneNumberActivity() {
    private val viewModel: PhoneNumberViewModel by viewModels()

    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the activity reaches STARTED. Registering later would throw.
     */
    private val phoneNumberHintIntentResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            try {
                // This throws when the user dismisses the hint or no number is returned. The catch
                // only logs, so the number field keeps its current value.
                val phoneNumber =
                    Identity.getSignInClient(this).getPhoneNumberFromIntent(result.data)
                viewModel.inputPhoneNumber(phoneNumber)
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Phone Number Hint failed")
            }
        }

    private val countrySelectionActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled selection, or a result without the extra, leaves the current country
                // untouched.
                result.data?.getStringExtra("country_code_extra")
                    ?.let { countryCode ->
                        viewModel.inputCountryCode(countryCode)
                    }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PhoneNumberScreen(
                onBack = { this.onBackPressedDispatcher.onBackPressed() },
                useCase = viewModel.useCase,
                countryCode = viewModel.countryCode,
                onCountryCodeSelection = ::openCountryCodeSelection,
                callingCode = viewModel.countryCallingCode,
                nationalPhoneNumberHint = viewModel.nationalPhoneNumberHint,
                nationalPhoneNumber = viewModel.nationalPhoneNumber,
                onPhoneNumberChange = viewModel::updatePhoneNumber,
                isPhoneNumberValid = viewModel.isPhoneNumberValid,
                onNext = viewModel::next
            )
        }

        lifecycleScope.launch {
            // Events are collected only while STARTED. Collection is cancelled on stop and
            // restarted on start, so navigation never fires from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is PhoneNumberViewModel.Event.SendSmsCode -> {
                            showSmsPinEntry(
                                event.useCase,
                                event.phoneNumber,
                                event.verificationId,
                                event.retryInfimum
                            )
                        }
                    }
                }
            }
        }

        // Both run on every onCreate, including recreation, since savedInstanceState is not
        // checked.
        requestPhoneNumberHint()
        // This is null when the device has no telephony service.
        viewModel.inputCountryCode(deviceCountryCode())
    }

    @SuppressLint("MissingPermission")
    private fun deviceCountryCode(): String? {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return telephonyManager?.networkCountryIso
    }

    private fun requestPhoneNumberHint() {
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(this)
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { result ->
                try {
                    // IntentSenderRequest building or launching can throw. The failure is logged
                    // and the screen stays usable with manual entry.
                    val intentRequest = IntentSenderRequest.Builder(result).build()
                    phoneNumberHintIntentResultLauncher.launch(intentRequest)
                } catch (e: Exception) {
                    timber.log.Timber.e(e, "Phone number hint request failed")
                }
            }
            .addOnFailureListener { e ->
                timber.log.Timber.e(e, "Phone number hint request failed")
            }
    }

    private fun showSmsPinEntry(
        useCase: PhoneNumberUseCase,
        phoneNumber: String,
        verificationId: String,
        retryInfimum: Date
    ) {
        // Exhaustive over the use case. ChangingPhoneNumber also carries the already verified
        // current-number id and code forward to the SMS step.
        val smsCodeUseCase = when (useCase) {
            is PhoneNumberUseCase.MissingPhoneNumber -> {
                SmsCodeUseCase.MissingPhoneNumber(
                    phoneNumber = phoneNumber,
                    verificationId = verificationId,
                    retryInfimum = retryInfimum
                )
            }
            is PhoneNumberUseCase.ChangingPhoneNumber -> {
                SmsCodeUseCase.ChangingPhoneNumber(
                    phoneNumber = phoneNumber,
                    verificationId = verificationId,
                    retryInfimum = retryInfimum,
                    currentNumberVerificationId = useCase.authenticatedVerificationId,
                    currentNumberVerificationCode = useCase.authenticatedVerificationCode
                )
            }
        }
        // This activity is not finished, so back from the SMS screen returns here.
        startActivity(SmsCodeActivity.newIntent(this, smsCodeUseCase))
    }

    private fun openCountryCodeSelection() {
        val intent = PhoneNumberCountrySelectionActivity.newIntent(this, viewModel.countryCode)
        countrySelectionActivityResultLauncher.launch(intent)
    }

    companion object {
        const val EXTRA_USE_CASE = "extra_use_case"

        fun newIntent(context: Context, useCase: PhoneNumberUseCase): Intent =
            Intent(context, PhoneNumberActivity::class.java).apply {
                // The Parcelable cast selects the putExtra(String, Parcelable) overload, so
                // readers must fetch it as a Parcelable under EXTRA_USE_CASE.
                putExtra(EXTRA_USE_CASE, useCase as Parcelable)
            }
    }
}
