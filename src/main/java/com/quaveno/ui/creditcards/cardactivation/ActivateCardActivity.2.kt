package com.quaveno.ui.creditcards.cardactivation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppSnackbar
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.OtpTextField
import com.quaveno.ui.components.OtpTextFieldMode
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme

import kotlinx.coroutines.launch

@Composable
fun ActivateCardScreen(
    viewState: ActivateCardViewModel.ViewState,
    pinValue: String,
    onPinValueChange: (pin: String, isValid: Boolean) -> Unit,
    onMoreInfoClicked: () -> Unit,
    showCantBeActivatedError: Boolean,
    onCantBeActivatedErrorDismissed: () -> Unit,
    navigationAction: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // Resolved here because stringResource is composable and cannot be called inside the
    // coroutine.
    val cantBeActivatedErrorMsg =
        stringResource(id = R.string.credit_card_activation_activate_card_cant_be_activated)

    // Keyed on the flag, so the effect reruns only when it changes; the caller must reset it
    // through the dismissed callback before the same error can show again.
    LaunchedEffect(showCantBeActivatedError) {
        if (showCantBeActivatedError) {
            // Uses the remembered scope, not the effect's own, so the snackbar keeps showing if
            // the flag turns false and the effect restarts; it is cancelled only when the screen
            // leaves composition.
            coroutineScope.launch {
                val result = scaffoldState.snackbarHostState.showSnackbar(cantBeActivatedErrorMsg)
                // Only a dismissal reports back; an ActionPerformed result leaves the flag set.
                if (result == SnackbarResult.Dismissed) {
                    onCantBeActivatedErrorDismissed()
                }
            }
        }
    }
    AppScaffold(
        scaffoldState = scaffoldState,
        topBar = { AppToolbar(navigationAction = navigationAction) },
        snackbarHost = {
            AppSnackbar(snackbarHostState = it)
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TitleText(text = stringResource(id = R.string.credit_card_activation_activate_card_title))
                    Spacer(modifier = Modifier.height(height = AppTheme.dimensions.medium))
                    // Four cells for the card's last four digits; WrongDigitsEntered shows Error,
                    // CardActivationSuccessful shows Success, and every other state shows Normal.
                    OtpTextField(
                        pinValue = pinValue,
                        onValueChange = onPinValueChange,
                        isError = (viewState == ActivateCardViewModel.ViewState.EnteringLast4Digits || viewState == ActivateCardViewModel.ViewState.WrongDigitsEntered),
                        mode = if (viewState == ActivateCardViewModel.ViewState.WrongDigitsEntered)
                            OtpTextFieldMode.Error
                        else if (viewState == ActivateCardViewModel.ViewState.CardActivationSuccessful)
                            OtpTextFieldMode.Success
                        else
                            OtpTextFieldMode.Normal,
                        label = stringResource(R.string.credit_card_activation_activate_card_wrong_last_4_digits),
                        length = 4
                    )
                    Spacer(modifier = Modifier.height(height = AppTheme.dimensions.xLarge))
                    // The learn-more link is hidden once activation has succeeded.
                    if (viewState != ActivateCardViewModel.ViewState.CardActivationSuccessful) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            AppText(
                                text = stringResource(R.string.credit_card_activation_activate_card_learn_more_1),
                                color = AppTheme.colors.textSecondary,
                                style = AppTheme.typography.s,
                            )
                            // The leading space separates the two texts, which sit side by side in
                            // the row; only this second part is clickable.
                            AppText(
                                text = " " + stringResource(R.string.credit_card_activation_activate_card_learn_more_2),
                                modifier = Modifier.clickable(onClick = { onMoreInfoClicked() }),
                                textDecoration = TextDecoration.Underline,
                                color = AppTheme.colors.textPrimary,
                                style = AppTheme.typography.sBold,
                            )
                        }
                    }
                }
                // Drawn after the column, so the spinner sits on top of it, centred in the box,
                // while activation runs.
                if (viewState == ActivateCardViewModel.ViewState.ActivatingCard) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    )
}

@Composable
@Preview
private fun SmsCodeScreenPreview() {
    // Renders only the toolbar in an empty scaffold, so no view state is needed.
    AppTheme {
        AppScaffold(
            topBar = { AppToolbar(navigationAction = { }) },
            content = {
            }
        )
    }
}
