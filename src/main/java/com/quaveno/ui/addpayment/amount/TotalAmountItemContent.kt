/*
 * Renders the total-amount row, whose look depends on whether the view state is MultiSplit. For
 * MultiSplit the amount is drawn in the disabled text colour under a bold label, and the field
 * cannot take focus. Below the field comes either the gross-sum error or a fixed 40 dp gap. For
 * any other state the amount uses the primary colour, the field stays focusable, and nothing
 * follows it.
 */
package com.quaveno.ui.addpayment.amount

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.ui.components.CurrencyPosition
import com.quaveno.ui.components.MoneyTextField
import com.quaveno.ui.theme.AppTheme
import org.joda.money.Money

internal class TotalAmountItemContent(
    private val viewState: BookingViewModelBase.ViewState,
    private val totalAmount: Money,
    private val onTotalAmountChanged: (Long) -> Unit,
    private val onCurrencyClicked: () -> Unit,
    private val showGrossSumError: Boolean,
    private val grossSumErrorMessage: String,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
        // The colour is picked once and shared by the label and the field, so both look disabled
        // together in MultiSplit.
        val amountTextColor: Color
        if (viewState is BookingViewModelBase.ViewState.MultiSplit) {
            amountTextColor = AppTheme.colors.textDisabled
        } else {
            amountTextColor = AppTheme.colors.textPrimary
        }
        if (viewState is BookingViewModelBase.ViewState.MultiSplit) {
            Text(
                text = stringResource(R.string.total_amount),
                modifier = Modifier.padding(start = AppTheme.dimensions.large),
                color = amountTextColor,
                style = AppTheme.typography.mBold,
            )
        }
        // With several splits the total is derived from them and cannot be edited
        MoneyTextField(
            amount = totalAmount,
            onAmountChanged = onTotalAmountChanged,
            currencyPosition = CurrencyPosition.UnderTextField,
            modifier = Modifier.focusProperties { canFocus = viewState !is BookingViewModelBase.ViewState.MultiSplit },
            color = amountTextColor,
            onCurrencyClicked = onCurrencyClicked,
        )
        // showGrossSumError only has an effect in MultiSplit; in other states no error text shows
        // even when it is true.
        if (viewState is BookingViewModelBase.ViewState.MultiSplit) {
            if (showGrossSumError) {
                ErrorText(
                    text = grossSumErrorMessage,
                    modifier = Modifier.padding(
                        start = AppTheme.dimensions.large,
                        top = AppTheme.dimensions.small,
                        end = AppTheme.dimensions.large,
                        bottom = AppTheme.dimensions.medium,
                    ),
                )
            } else {
                // The fixed gap keeps space below the field when there is no error, so the row
                // does not end right under the amount.
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}
