/*
 * Holds two fixed composable lambdas. One draws the delete label in the theme's s typography and
 * primary text colour. The other renders BenefitDetailsScreen with hard-coded sample data and
 * empty callbacks, so the delete and document actions do nothing.
 */
package com.quaveno.ui.benefits.details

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

internal object ComposableSingletonsBenefitDetailsActivityKt {
  /**
   * The RowScope receiver means this can only be invoked inside a row's content slot.
   */
  val lambda_1: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.delete),
      style = AppTheme.typography.s, color = AppTheme.colors.textPrimary) }
  /**
   * The status is InReview, the total amount is zero euros and the taxBurden is TaxFree. The date
   * and submitted-amount rows pass literal strings, so they do not follow totalAmount. The
   * attachment row passes 3 twice to the plural resource and is the only row with a trailing
   * lambda, which is empty.
   */
  val lambda_2: @Composable () -> Unit = { BenefitDetailsScreen(
    onDeleteClicked = {},
    isDeletable = true,
    onDocumentClicked = {},
    status = BenefitStatus.InReview,
    totalAmount = Money.zero(CurrencyUnit.EUR),
    taxBurden = BenefitDetailsViewModel.TaxInfo.TaxFree,
    messageCard = MessageCardData.Info(TextWrapper.StringResource(
        R.string.benefit_summary_processing_receipt)),
    content = listOf(
        RowItemData(TextWrapper.StringResource(R.string.attachment),
            RowItemValue.Value(TextWrapper.QuantityStringResource(
                R.plurals.benefit_summary_receipt_value, 3, 3)),) {},
        RowItemData(TextWrapper.StringResource(R.string.date),
            RowItemValue.Value(TextWrapper.StringWrapper("12.05.2022"))),

        RowItemData(
            TextWrapper.StringResource(R.string.benefit_summary_submitted_amount),
            RowItemValue.Value(TextWrapper.StringWrapper("6,57 €"))),
    )
) }
}
