/*
 * Holds a composable lambda that renders PhoneNumberScreen for the missing-phone-number case. It
 * uses fixed DE sample values, an empty phone field and a disabled continue button, and every
 * callback does nothing.
 */
package com.quaveno.ui.creditcards.phonenumber

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("ktlint")
public object ComposableSingletonsPhoneNumberActivity {
  internal val lambda1: @Composable () -> Unit = { PhoneNumberScreen(
      onContinueClick = {},
      useCase = PhoneNumberUseCase.MissingPhoneNumber,
      countryCode = "DE",
      onCountryClick = {},
      countryPrefix = "+49",
      phonePlaceholder = "0000 0000000",
      phoneValueState = TextFieldValue(),
      onPhoneValueChange = {},
      enableContinueButton = false,
      onChangePhoneClick = {},
  ) }
}
