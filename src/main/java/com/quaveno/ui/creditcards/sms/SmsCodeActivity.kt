/*
 * Shows the screen where the user enters an SMS one-time code, and turns the view model's outcomes
 * into navigation or an activity result. The activity builds the Compose screen from
 * SmsCodeViewModel state and forwards typed input, resend taps and back actions to it. The view
 * model reports outcomes through an event flow that the activity collects while started. In
 * parallel, onCreate starts the SMS Retriever, and a receiver registered from onStart to onStop
 * passes each retrieved message to SmsCodeParser. The parser keeps the text after the first ": "
 * on the first line, and that code is filled into the view model. SmsCodeScreen and its private
 * helpers hold no state of their own and draw everything from their parameters.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.OtpTextField
import com.quaveno.ui.components.OtpTextFieldMode
import com.quaveno.ui.creditcards.sms.SmsCodeViewModel.ViewState
import com.quaveno.ui.theme.AppTheme
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class SmsCodeActivity : Hilt_SmsCodeActivity() {

    /**
     * Extra keys shared with callers: the use case is read on launch, and the other three are the
     * keys callers read from the result intent.
     */
    companion object {
        const val EXTRA_USE_CASE = "extra_use_case"
        const val EXTRA_PAYLOAD = "extra_payload"
        const val EXTRA_VERIFICATION_ID = "EXTRA_VERIFICATION_ID"
        const val EXTRA_VERIFICATION_CODE = "extra_verification_code"

        fun newIntent(context: Context, useCase: SmsCodeUseCase): Intent {
            val intent = Intent(context, SmsCodeActivity::class.java)
            // The cast throws ClassCastException unless the given SmsCodeUseCase is Parcelable, so
            // every use case sent here must implement it.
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
        viewModel.updateSmsCode(smsCodeParser.parse(sms), isFilled = true)
    }

    /**
     * Sets up three independent things: the Compose content, collection of one-shot view model
     * events, and the SMS Retriever listening window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SmsCodeScreen(
                state = viewModel.viewState,
                scuc = viewModel.useCase,
                pinValue = viewModel.smsCode,
                onPinValueChange = viewModel::updateSmsCode,
                resendSmsRemainingTimeMs = viewModel.resendSmsRemainingTimeMs,
                onResendSmsClick = viewModel::resendSms,
                navigationAction = onBackPressedDispatcher::onBackPressed,
                showSnackbarError = viewModel.errorRequestingTwoFactorAuth,
                onFatalErrorDismissed = onBackPressedDispatcher::onBackPressed
            )
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and is cancelled in
            // onStop, so navigation or finish() is not triggered while the screen is in the
            // background.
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

        // Starting the retriever only opens a listening window. The SMS itself arrives later
        // through smsBroadcastReceiver, so success and failure are just logged, and on failure the
        // user can still type the code by hand.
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
        // SEND_PERMISSION limits delivery to senders holding that permission, and
        // RECEIVER_EXPORTED is needed because the broadcast comes from outside the app.
        // Registration must stay paired with the unregister in onStop.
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
        // Balances the registration in onStart. Calling this without a matching registration would
        // throw IllegalArgumentException.
        unregisterReceiver(smsBroadcastReceiver)
    }

    /* Navigation */

    fun phoneNumberVerified() {
        // Opens the confirmation screen without finishing this activity or setting a result.
        startActivity(PhoneNumberVerifiedActivity.newIntent(this))
    }

    fun phoneNumberChangedSuccessfully() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing SettingsActivity in the task: activities
        // above it, including this one, are finished, and it gets the intent through onNewIntent
        // instead of being recreated. The extra key is a literal that SettingsActivity has to read
        // by the same name.
        Intent(this, SettingsActivity::class.java).apply {
            putExtra("extra_phone_number_changed_successfully", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(this)
        }
    }

    /**
     * Returns the verification data to the caller through RESULT_OK. Any argument may be null and
     * is then stored as a null extra.
     */
    fun authenticatedSuccessfully(payload: Parcelable?, verificationId: String?, verificationCode: String?) {
        val intent = Intent().apply {
            putExtra(EXTRA_PAYLOAD, payload)
            putExtra(EXTRA_VERIFICATION_ID, verificationId)
            putExtra(EXTRA_VERIFICATION_CODE, verificationCode)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Credentials go under a literal key instead of a companion constant, so the caller must use
     * the same string.
     */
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

/**
 * Keeps no state of its own: every value comes from the activity, and every user action goes back
 * through a callback.
 */
@Composable
fun SmsCodeScreen(
    state: ViewState,
    scuc: SmsCodeUseCase,
    pinValue: String,
    onPinValueChange: (String, Boolean) -> Unit,

    resendSmsRemainingTimeMs: Long?,
    onResendSmsClick: () -> Unit,
    navigationAction: () -> Unit,

    showSnackbarError: Boolean,
    onFatalErrorDismissed: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()

    // Read here because stringResource is composable and cannot be called inside the coroutine
    // below.
    val snackbarErrorMessage = stringResource(R.string.general_server_error)
    // Keyed on the flag, so the snackbar is shown once each time it turns true, and a change of
    // the flag cancels a snackbar still showing. With no action label the usual result is
    // Dismissed, which leaves the screen through onFatalErrorDismissed.
    LaunchedEffect(showSnackbarError) {
        if (showSnackbarError) {
            val result = scaffoldState.snackbarHostState.showSnackbar(snackbarErrorMessage)
            if (result == SnackbarResult.Dismissed) {
                onFatalErrorDismissed()
            }
        }
    }

    AppScaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppToolbar(stringResource(R.string.credit_card_sms_code_title), navigationAction)
        },
        snackbarHost = { SnackbarHost(it) },
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.large, vertical = AppTheme.dimensions.small),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = headerText(scuc),
                    modifier = if (scuc is SmsCodeUseCase.MissingPhoneNumber || scuc is SmsCodeUseCase.ChangingPhoneNumber) {
                        Modifier.clickable { navigationAction() }
                    } else {
                        Modifier
                    },
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.s
                )

                Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

                // Input is locked while a code is being submitted and after it succeeds, and
                // unlocked again after a wrong code.
                val isInputEnabled = state == ViewState.EnteringPinCode || state == ViewState.WrongPinCode
                OtpTextField(
                    value = pinValue,
                    onValueChange = onPinValueChange,
                    isEnabled = isInputEnabled,
                    mode = when (state) {
                        ViewState.EnteringPinCode, ViewState.SubmittingPinCode ->
                            OtpTextFieldMode.Normal
                        ViewState.WrongPinCode ->
                            OtpTextFieldMode.Error
                        ViewState.SuccessfullySubmittedPinCode ->
                            OtpTextFieldMode.Success
                    },
                    errorMessage = stringResource(R.string.credit_card_sms_code_wrong_code)
                )

                Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))

                // Null hides the resend line completely, 0 makes it a tappable resend link, and a
                // positive value shows a countdown.
                if (resendSmsRemainingTimeMs != null) {
                    val resendText = resendSmsText(resendSmsRemainingTimeMs)
                    Text(
                        text = resendText,
                        modifier = if (resendSmsRemainingTimeMs == 0L) {
                            Modifier.clickable { onResendSmsClick() }
                        } else {
                            Modifier
                        },
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.s
                    )
                }
            }

            // Drawn last inside the Box, so the spinner sits centred on top of the form during
            // submission.
            if (state == ViewState.SubmittingPinCode) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

@Composable
private fun resendSmsText(remainingMs: Long): AnnotatedString {
    return buildAnnotatedString {
        append(stringResource(R.string.credit_card_sms_code_resend_sms_code_desc))
        append(" ")
        // Only at exactly 0 does the text show the styled resend action; resendSmsText only styles
        // the text, and the click is attached by SmsCodeScreen.
        if (remainingMs == 0L) {
            withStyle(
                SpanStyle(
                    color = AppTheme.colors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(stringResource(R.string.credit_card_sms_code_resend_sms_code))
            }
        } else {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMs)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMs)
            // Seconds are taken from the full total minus the whole minutes. For example, 125000
            // ms gives 2 minutes and 125 seconds, so 125 - 120 = 5 and the text is "02:05".
            val positionInTimer = String.format("%02d:%02d", minutes, seconds - TimeUnit.MINUTES.toSeconds(minutes))
            append(stringResource(R.string.credit_card_sms_code_resend_sms_code_timer, positionInTimer))
        }
    }
}

@Composable
private fun headerText(scuc: SmsCodeUseCase): AnnotatedString =
    buildAnnotatedString {
        // Each use case picks its own header string with the phone number filled in. Any other use
        // case reaches else and gets an empty header.
        when (scuc) {
            is SmsCodeUseCase.MissingPhoneNumber,
            is SmsCodeUseCase.ChangingPhoneNumber -> {
                append(stringResource(R.string.credit_card_sms_code_phone_number, scuc.phoneNumber))
                append(" ")
                // Only this appended part is underlined, but the click set in SmsCodeScreen covers
                // the whole header text.
                withStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(stringResource(R.string.credit_card_sms_code_update_phone_number))
                }
            }

            is SmsCodeUseCase.TwoFactorAuth -> {
                append(stringResource(R.string.credit_card_sms_code_2fa_header, scuc.phoneNumber))
            }

            is SmsCodeUseCase.TwoFactorAuthForCardPin,
            is SmsCodeUseCase.TwoFactorAuthForCardCredentials -> {
                append(stringResource(R.string.credit_card_sms_code_sensitive_2fa_header, scuc.phoneNumber))
            }
            else -> {
                // Do nothing
            }
        }
    }

@Preview(showBackground = true)
@Composable
private fun SmsCodeScreenPreview() {
    AppTheme { }
}
