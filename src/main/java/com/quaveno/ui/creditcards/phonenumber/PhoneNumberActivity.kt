/*
 * Collects a phone number to which an SMS verification code is sent, on a screen with a country
 * picker, the calling code, a number field and a send button. The activity passes view model state
 * into the stateless PhoneNumberScreen composable, and user edits go back through view model
 * callbacks. The country picker result and the Google Phone Number Hint result also flow into the
 * view model. View model events then either open SmsCodeActivity or show an error. Both result
 * launchers are created as property initializers, because the Activity Result API requires
 * registration before the activity reaches STARTED.
 */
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
import com.quaveno.data.models.NoConnectionError
import com.quaveno.ui.ConnectionHandler
import com.quaveno.ui.creditcards.sms.SmsCodeActivity
import com.quaveno.ui.creditcards.sms.SmsCodeUseCase
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch
import timber.log.Timber
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.ui.components.AppIcon
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.AppTextField
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.components.clickable
import com.quaveno.ui.theme.AppTheme

@AndroidEntryPoint
class PhoneNumberActivity : Hilt_PhoneNumberActivity() {
    /**
     * The view model is scoped to the activity and outlives configuration changes, which is why
     * onCreate can check its countryCode to tell a first start from a recreation.
     */
    private val viewModel: PhoneNumberViewModel by viewModels()

    /**
     * getPhoneNumberFromIntent throws an ApiException when the user dismisses the hint picker or
     * the result carries no number. The catch only logs it, so the number field stays as it was
     * and the user types the number by hand.
     */
    private val phoneNumberHintIntentResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            try {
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
                // The key must match the one the country selection activity writes. A result other
                // than RESULT_OK, such as leaving with back, or a missing extra, leaves the
                // current country unchanged.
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
                navigationAction = { this.onBackPressedDispatcher.onBackPressed() },
                useCase = viewModel.useCase,
                countryCode = viewModel.countryCode,
                onCountryCodeSelectionClick = ::openCountryCodeSelection,
                countryCallingCode = viewModel.countryCallingCode,
                nationalPhoneNumberHint = viewModel.nationalPhoneNumberHint,
                nationalPhoneNumber = viewModel.nationalPhoneNumber,
                updatePhoneNumber = viewModel::updatePhoneNumber,
                isPhoneNumberValid = viewModel.isPhoneNumberValid,
                onNextClicked = viewModel::next
            )
        }

        // repeatOnLifecycle runs collection only while the activity is at least STARTED and
        // cancels it on stop, so events never start another activity or touch the content view
        // while the screen is in the background.
        lifecycleScope.launch {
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
                        is PhoneNumberViewModel.Event.ShowError -> ConnectionHandler(findViewById(android.R.id.content)).run {
                            // A NoConnectionError gets its dedicated message, and any other error
                            // is passed through to the generic showError.
                            if (event.error is NoConnectionError) showNoConnectionError() else showError(event.error)
                        }
                    }
                }
            }
        }

        // The hint is asked only on the first onCreate, not on recreation. The device country is
        // taken only while the view model has no country yet, so a recreation keeps the chosen one.
        if (savedInstanceState == null) {
            requestPhoneNumberHint()
        }
        if (viewModel.countryCode.isEmpty()) {
            // deviceCountryCode can return null when there is no TelephonyManager, and that null
            // is passed on as it is.
            viewModel.inputCountryCode(deviceCountryCode())
        }
    }

    /**
     * networkCountryIso is a lowercase ISO 3166-1 two-letter code taken from the registered
     * network, for example "ca". The safe cast turns a missing telephony service into a null
     * result instead of an exception.
     */
    @SuppressLint("MissingPermission")
    private fun deviceCountryCode(): String? {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return telephonyManager?.networkCountryIso
    }

    /**
     * Works in two asynchronous stages: Play services first returns a PendingIntent, then the
     * launcher shows it. A failure at either stage is only logged, so without Play services or a
     * SIM the screen still works with manual entry.
     */
    private fun requestPhoneNumberHint() {
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(this)
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { result ->
                try {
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

    /**
     * Maps the screen's use case onto the matching SmsCodeUseCase and adds the number and
     * verification data from the event. Only ChangingPhoneNumber carries the earlier authenticated
     * verification id and code forward. This activity is not finished, so going back from the SMS
     * screen returns here.
     */
    private fun showSmsPinEntry(
        useCase: PhoneNumberUseCase,
        phoneNumber: String,
        verificationId: String,
        retryInfimum: Date
    ) {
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
                    authenticatedVerificationId = useCase.authenticatedVerificationId,
                    authenticatedVerificationCode = useCase.authenticatedVerificationCode
                )
            }
        }
        startActivity(SmsCodeActivity.newIntent(this, smsCodeUseCase))
    }

    /**
     * The current country code goes into the intent, and the chosen one comes back through
     * countrySelectionActivityResultLauncher.
     */
    private fun openCountryCodeSelection() {
        val intent = PhoneNumberCountrySelectionActivity.newIntent(this, viewModel.countryCode)
        countrySelectionActivityResultLauncher.launch(intent)
    }

    companion object {
        const val EXTRA_USE_CASE = "extra_use_case"

        /**
         * The use case is stored as a Parcelable under EXTRA_USE_CASE. If the passed
         * implementation is not Parcelable, the cast throws ClassCastException here, before
         * anything is started.
         */
        fun newIntent(context: Context, useCase: PhoneNumberUseCase): Intent =
            Intent(context, PhoneNumberActivity::class.java).apply {
                putExtra(EXTRA_USE_CASE, useCase as Parcelable)
            }
    }
}

/**
 * Stateless: every value comes in as a parameter and every change goes out through a callback, so
 * the view model alone owns the state. The send button is enabled only when isPhoneNumberValid is
 * true, and the keyboard's Next action calls the same onNextClicked.
 */
@Composable
fun PhoneNumberScreen(
    navigationAction: () -> Unit,
    useCase: PhoneNumberUseCase,
    countryCode: String,
    onCountryCodeSelectionClick: () -> Unit,
    countryCallingCode: String,
    nationalPhoneNumberHint: String?,
    nationalPhoneNumber: TextFieldValue,
    updatePhoneNumber: (TextFieldValue) -> Unit,
    isPhoneNumberValid: Boolean,
    onNextClicked: () -> Unit,
) {
    AppScaffold(
        topBar = { AppToolbar(navigationAction = navigationAction) },
        floatingActionButton = {
            TextFloatingActionButton(onClick = onNextClicked, text = stringResource(R.string.credit_card_phone_number_send_sms_code), enabled = isPhoneNumberValid)
        },
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(
                stringResource(R.string.credit_card_phone_number_title),
                Modifier.padding(horizontal = AppTheme.dimensions.large)
            )

            Spacer(Modifier.height(AppTheme.dimensions.medium))

            // Only the explanatory text depends on the use case. For example, ChangingPhoneNumber
            // shows the changing-number description, and the rest of the layout is the same for
            // both.
            val missingNumberDesc = when (useCase) {
                is PhoneNumberUseCase.MissingPhoneNumber -> R.string.credit_card_phone_number_missing_number_desc
                is PhoneNumberUseCase.ChangingPhoneNumber -> R.string.credit_card_phone_number_changing_number_desc
            }
            Text(
                text = stringResource(missingNumberDesc),
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.s
            )
            Spacer(Modifier.height(AppTheme.dimensions.large))
            Divider(color = AppTheme.colors.buttonDisabled)
            val focusRequester = remember { FocusRequester() }
            // Keying remember on onNextClicked rebuilds the lambda only when the callback itself
            // changes, not on every recomposition caused by typing.
            val onNextAction: KeyboardActionScope.() -> Unit = remember(onNextClicked) { { onNextClicked() } }
            val keyboardActions = KeyboardActions(onNext = onNextAction)

            PhoneNumberTextField(
                countryCode = countryCode,
                onCountryCodeClick = onCountryCodeSelectionClick,
                countryCallingCode = countryCallingCode,
                phoneNumberHint = nationalPhoneNumberHint,
                phoneNumberValue = nationalPhoneNumber,
                onPhoneNumberValueChange = updatePhoneNumber,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                keyboardActions,
            )
            // Keyed on Unit, so it runs once when the screen first enters composition. Effects run
            // after the layout is applied, so the focusRequester modifier is already attached when
            // focus is requested. Recompositions while typing do not request focus again.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }

            Divider(color = AppTheme.colors.buttonDisabled)
        }
    }
}

/**
 * Lays out a tappable country code with a down arrow, the calling code, then the number field. The
 * modifier parameter goes to the text field, not to the enclosing Row, so the caller's
 * fillMaxWidth and focus requester act on the input itself.
 */
@Composable
private fun PhoneNumberTextField(
    countryCode: String,
    onCountryCodeClick: () -> Unit,
    countryCallingCode: String,
    phoneNumberHint: String?,
    phoneNumberValue: TextFieldValue,
    onPhoneNumberValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // The start padding matches the large horizontal padding of the title and description above
    // it.
    Row(
        modifier = Modifier.padding(start = AppTheme.dimensions.large, end = AppTheme.dimensions.small),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // region: Country Code and Down Icon
            Row(
                modifier = Modifier.clickable(onCountryCodeClick, enabled = true),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // uppercase() here does not depend on the device locale.
                AppText(countryCode.uppercase())
                AppIcon(R.drawable.ic_down)
            }
            Spacer(Modifier.width(AppTheme.dimensions.medium))
            // endregion

            // region: Calling Code
            AppText(countryCallingCode)
            // endregion
        }

        // region: Phone Number
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        // With no hint the placeholder is null. Otherwise the hint is wrapped in an
        // AnnotatedString in the secondary text color. It is given to
        // PhoneNumberVisualTransformation together with countryCode, not shown as a separate
        // label.
        val placeHolder = phoneNumberHint?.let {
            buildAnnotatedString {
                withStyle(SpanStyle(color = AppTheme.colors.textSecondary)) {
                    append(phoneNumberHint)
                }
            }
        }

        AppTextField(
            value = phoneNumberValue,
            onValueChange = onPhoneNumberValueChange,
            modifier = modifier,
            visualTransformation = PhoneNumberVisualTransformation(placeHolder, countryCode),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        )
        // endregion
    }
}

/**
 * Renders the screen with fixed sample values: Canada, a sample calling code, a hint and a
 * prefilled valid number, so the send button appears enabled.
 */
@Preview
@Composable
private fun PhoneNumberScreenPreview() {
    AppTheme {
        PhoneNumberScreen(
            { },
            PhoneNumberUseCase.MissingPhoneNumber,
            "CA",
            { },
            "+1 (123)",
            "cal me 5550123456",
            TextFieldValue(" 5550123456"),
            { },
            true,
            { },
        )
    }
}
