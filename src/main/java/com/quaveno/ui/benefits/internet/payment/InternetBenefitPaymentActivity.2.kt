package com.quaveno.ui.benefits.internet.payment

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.CurrencyPosition
import com.quaveno.ui.components.MoneyTextField
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.MoneyFormatter

import org.joda.money.Money

@Composable
fun InternetBenefitPaymentScreen(
    navigationAction: () -> Unit,
    currentAmount: Money,
    maxAmount: Money,
    submissionAllowed: Boolean,
    onAmountEntered: (Long) -> Unit,
    onSubmitClick: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // Resolved during composition because stringResource cannot be called inside the effect's
    // coroutine.
    val maxAmountErrorMessage = stringResource(
        id = R.string.benefit_internet_payment_max_amount_error_message,
        MoneyFormatter.getMoneyFormattedWithCurrency(maxAmount)
    )
    // Keyed on the amount, so every edit cancels the previous coroutine. Cancelling a pending
    // showSnackbar dismisses it, so the error clears as soon as the amount changes and returns
    // only if the new amount is still too high.
    LaunchedEffect(key1 = currentAmount) {
        // The comparison is strict, so an amount equal to maxAmount shows no error.
        if (currentAmount.isGreaterThan(maxAmount)) {
            // Indefinite with no action label means the snackbar stays until the amount changes,
            // which keeps the submit button hidden meanwhile.
            scaffoldState.snackbarHostState.showSnackbar(
                message = maxAmountErrorMessage,
                actionLabel = null,
                duration = SnackbarDuration.Indefinite
            )
        }
    }

    AppScaffold(
        title = stringResource(id = R.string.paid_amount),
        navigationAction = navigationAction,
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(hostState = it) },
        floatingActionButton = {
            // The submit button is hidden while a snackbar is shown
            AnimatedVisibility(
                visible = scaffoldState.snackbarHostState.currentSnackbarData == null,
                exit = ExitTransition.None
            ) {
                TextFloatingActionButton(
                    onClick = onSubmitClick,
                    text = stringResource(id = R.string.submit),
                    enabled = submissionAllowed,
                    modifier = Modifier
                        .navigationBarsPadding()
                        .imePadding()
                )
            }
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(height = AppTheme.dimensions.large))

            MoneyTextField(
                amount = currentAmount,
                onAmountChange = onAmountEntered,
                currencyPosition = CurrencyPosition.UnderTextField,
                clearAmountControl = true,
            )
        }
    }
}

@Composable
@Preview
private fun InternetBenefitPaymentPreview() {
    AppTheme { }
}
