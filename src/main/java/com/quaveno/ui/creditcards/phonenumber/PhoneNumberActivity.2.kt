package com.quaveno.ui.creditcards.phonenumber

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

/**
 * Holds no state. The value, validity and country selection all come from the caller, and edits
 * are sent back through updatePhoneNumber.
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

            // Only the description text changes with the use case. The rest of the screen is the
            // same for both.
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
            // Keyed on onNextClicked, so the keyboard's Next action gets a new lambda only when
            // the caller passes a different callback, and a stale one is never kept.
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
            // With the Unit key, focus is requested once, when the screen enters composition, and
            // not again on recomposition. The effect runs after the field with focusRequester has
            // been laid out, which requestFocus needs.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }

            Divider(color = AppTheme.colors.buttonDisabled)
        }
    }
}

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
                // uppercase() here does not depend on the device locale. A minHeight of 0 lets the
                // code line up with the text field instead of taking a minimum height.
                AppText(countryCode.uppercase(), minHeight = 0.dp)
                AppIcon(R.drawable.ic_down)
            }
            Spacer(Modifier.width(AppTheme.dimensions.medium))
            // endregion

            // region: Calling Code
            AppText(countryCallingCode, minHeight = 0.dp)
            // endregion
        }

        // region: Phone Number
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        // With no hint there is no placeholder, and null is passed to the visual transformation.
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
 * Sample data only. The hint and the value show a national number for "CA" with its calling code
 * shown separately.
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
