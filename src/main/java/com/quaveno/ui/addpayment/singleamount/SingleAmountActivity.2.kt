package com.quaveno.ui.addpayment.singleamount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.ui.addpayment.amount.BookingChip
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.CurrencyPosition
import com.quaveno.ui.components.MoneyTextField
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme

import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Shows one amount entry with a save button. When isOnlyPositiveAmount is true, save is enabled
 * only for an amount above zero, so zero and negative amounts keep it disabled. Otherwise save is
 * always enabled.
 */
@Composable
fun SingleAmountScreen(
    navigationAction: () -> Unit,
    title: String,
    bookingIndex: Int,
    bookingsCount: Int,
    currentAmount: Money,
    isOnlyPositiveAmount: Boolean,
    showCurrencySelector: Boolean,
    onCurrencyClicked: () -> Unit,
    onAmountEntered: (Long) -> Unit,
    onSaveClicked: () -> Unit
) {
    // The floating button's navigation-bar and IME padding keep it above the system bar and the
    // on-screen keyboard while the amount is typed.
    AppScaffold(
        title = title,
        leftButtonDrawableRes = R.drawable.ic_x,
        leftButtonAction = navigationAction,
        floatingActionButton = {
            TextFloatingActionButton(
                onClick = onSaveClicked,
                text = stringResource(R.string.save),
                modifier = Modifier
                    .navigationBarsPadding()
                    .imePadding(),
                enabled = if (isOnlyPositiveAmount) currentAmount.isPositive else true
            )
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The booking chip is only shown when the payment is split across several bookings.
                if (bookingsCount > 1) {
                    // This spacer sits inside the condition, so the gap above the chip disappears
                    // together with the chip.
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
                    // The chip's dropdown is not clickable here, so the booking index only shows
                    // where this amount belongs.
                    BookingChip(
                        bookingIndex = bookingIndex,
                        bookingsCount = bookingsCount,
                        isDropDownClickable = false,
                        null,
                        modifier = Modifier.padding(start = AppTheme.dimensions.large)
                    )
                }

                Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))

                // With the selector on, the currency sits under the field and taps call
                // onCurrencyClicked. Otherwise it stays on the field and no click handler is
                // passed.
                MoneyTextField(
                    money = currentAmount,
                    onAmountEntered = onAmountEntered,
                    resetDecimalFractionalPlaces = true,
                    currencyPosition = if (showCurrencySelector) CurrencyPosition.UnderTextField else CurrencyPosition.OnTextField,
                    onCurrencyClicked = if (showCurrencySelector) onCurrencyClicked else null
                )
            }
        }
    )
}

@Preview
@Composable
private fun SingleAmountScreenPreview() {
    AppTheme {
        SingleAmountScreen(
            navigationAction = {},
            isOnlyPositiveAmount = true,
            bookingIndex = 1,
            bookingsCount = 1,
            title = stringResource(R.string.payment_split_enter_amount_title),
            currentAmount = Money.of(CurrencyUnit.USD, 123.0),
            showCurrencySelector = true,
            onCurrencyClicked = {},
            onAmountEntered = {},
            onSaveClicked = {},
        )
    }
}

/**
 * A zero amount with isOnlyPositiveAmount shows the disabled save state.
 */
@Preview(name = "Single split")
@Composable
private fun SingleAmountScreenSingleSplitPreview() {
    AppTheme {
        SingleAmountScreen(
            navigationAction = {},
            isOnlyPositiveAmount = true,
            bookingIndex = 1,
            bookingsCount = 1,
            title = stringResource(R.string.payment_split_enter_amount_title),
            currentAmount = Money.of(CurrencyUnit.USD, 0.0),
            showCurrencySelector = true,
            onCurrencyClicked = {},
            onAmountEntered = {},
            onSaveClicked = {},
        )
    }
}

/**
 * Two bookings show the chip, and positive-only is off, so save stays enabled at any amount.
 */
@Preview(name = "For paying total amount")
@Composable
private fun SingleAmountForTotalAmountPreview() {
    AppTheme {
        SingleAmountScreen(
            navigationAction = {},
            isOnlyPositiveAmount = false,
            bookingIndex = 0,
            bookingsCount = 2,
            title = stringResource(R.string.payment_pay),
            currentAmount = Money.of(CurrencyUnit.USD, 750.0),
            showCurrencySelector = false,
            onCurrencyClicked = {},
            onAmountEntered = {},
            onSaveClicked = {},
        )
    }
}
