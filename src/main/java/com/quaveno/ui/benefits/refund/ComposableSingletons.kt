/*
 * Holds two composable lambdas as fixed object fields, so each one is created only once and not
 * rebuilt on every recomposition. lambda_1 draws a delete label in a row, using the theme's
 * primary text colour and s style. lambda_2 draws BenefitSummaryScreen with fixed values: an
 * in-review status, a zero euro amount, a tax-free info card and three detail rows.
 */
@file:Suppress("ClassName")

package com.quaveno.ui.benefits.refund

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.ui.components.MessageCardData
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.RowItemValue
import com.quaveno.ui.theme.AppTheme
import org.joda.money.CurrencyUnit
import org.joda.money.Money

object `ComposableSingletons$BenefitRefundActivityKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.delete),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.s,
        )
    }

    /**
     * The three rows show an attachment count, a date and a submitted amount. Only the attachment
     * row passes an onClick, so it is the only row given a click handler.
     */
    internal val lambda_2: @Composable () -> Unit = {
        BenefitSummaryScreen(
            {},
            true,
            {},
            BenefitStatus.InReview,
            Money.zero(CurrencyUnit.EUR),
            BenefitRefundViewModel.TaxInfo.TaxFree,
            MessageCardData.Info(
                TextWrapper.StringResource(R.string.benefit_summary_processing_receipt)),
            listOf(
                RowItemData(
                    TextWrapper.StringResource(R.string.attachment),
                    RowItemValue.Value(
                        TextWrapper.QuantityStringResource(
                            R.plurals.benefit_summary_receipt_value,
                            3,
                            3
                        )
                    ),
                    onClick = {},
                ),
                RowItemData(
                    TextWrapper.StringResource(R.string.date),
                    RowItemValue.Value(TextWrapper.StringWrapper("12.05.2022"))
                ),
                RowItemData(
                    TextWrapper.StringResource(R.string.benefit_summary_submitted_amount),
                    RowItemValue.Value(TextWrapper.StringWrapper("6,57 €"))
                ),
            ),
        )
    }
}
