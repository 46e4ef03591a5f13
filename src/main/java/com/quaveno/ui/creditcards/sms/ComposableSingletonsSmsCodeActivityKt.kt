/*
 * Defines composable lambdas as fields: lambda2 shows the snackbars of a SnackbarHostState and
 * draws each one through lambda1 as an ErrorCard with the snackbar's message, while lambda3 draws
 * SmsCodeScreen in the EnteringPinCode state with fixed inputs and callbacks that do nothing.
 */
package com.quaveno.ui.creditcards.sms

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaveno.ui.components.ErrorCard
import com.quaveno.ui.theme.AppTheme
import java.util.Date

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsSmsCodeActivityKt {
    @JvmField
    val lambda1: @Composable ((SnackbarData) -> Unit) = { snackbarData: SnackbarData ->
        ErrorCard(
            message = snackbarData.message,
            modifier =
            Modifier.padding(
                start = AppTheme.dimensions.large,
                end = AppTheme.dimensions.large,
                bottom = AppTheme.dimensions.large,
            ),
            padding = AppTheme.dimensions.xSmall,
        )
    }

    @JvmField
    val lambda2: @Composable ((SnackbarHostState) -> Unit) = { snackbarHostState: SnackbarHostState ->
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = lambda1,
        )
    }

    @JvmField
    val lambda3: @Composable (() -> Unit) = {
        val viewState = SmsCodeViewModel.ViewState.EnteringPinCode
        val missingCodeState =
            SmsCodeUseCase.MissingPhoneNumber(
                partialPhoneNumber = "+49********27",
                phoneNumber = "",
                expiryDate = Date(),
            )
        SmsCodeScreen(
            viewState = viewState,
            missingCodeState = missingCodeState,
            userInputPinCode = "123",
            onUserInputPinCodeChanged = { _, _ -> },
            resendPinCodeDelay = 0L,
            onStartFetchSMS = {},
            onCodeSubmitted = {},
            loading = false,
            resendPinCode = {},
        )
    }
}
