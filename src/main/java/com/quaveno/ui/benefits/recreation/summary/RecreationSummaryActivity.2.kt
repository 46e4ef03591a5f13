package com.quaveno.ui.benefits.recreation.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.RowItemDataFactory
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.components.SummarySection
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.MoneyFormatter
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * This screen only displays values. totalAllowance is shown as passed in and is never summed from
 * the parts below, so the caller must keep it consistent with them.
 */
@Composable
fun RecreationSummaryScreen(
    navigationAction: () -> Unit,
    onSubmitAction: () -> Unit,
    totalAllowance: Money,
    baseAllowance: Money,
    hasSpouse: Boolean,
    spouseAllowance: Money,
    numberOfChildren: Int,
    childAllowance: Money,
    startDate: String,
    endDate: String
) {
    AppScaffold(
        title = stringResource(id = R.string.benefit_recreation_summary_title),
        onNavigationAction = navigationAction,
        actionFabButton = {
            TextFloatingActionButton(
                onSubmitAction,
                stringResource(id = R.string.submit)
            )
        }) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BigMoneyText(
                money = totalAllowance,
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.large,
                    bottom = AppTheme.dimensions.medium
                )
            )
            SummarySection(title = stringResource(id = R.string.entered_information)) {
                SummaryRowItem(
                    rowItemData = RowItemDataFactory.makeSimpleRowItemDate(
                        leftInformationValue = stringResource(
                            id = R.string.benefit_recreation_summary_your_benefit
                        ),
                        rightInformationValue = MoneyFormatter.getMoneyFormattedWithCurrency(
                            baseAllowance
                        )
                    )
                )
                // spouseAllowance is ignored when hasSpouse is false, so any value may be passed
                // then.
                if (hasSpouse) {
                    // The leading " + " marks the spouse and child amounts as additions to the
                    // base benefit in the row above.
                    val spouseText = " + ${MoneyFormatter.getMoneyFormattedWithCurrency(
                        spouseAllowance
                    )}"
                    SummaryRowItem(
                        rowItemData = RowItemDataFactory.makeSimpleRowItemDate(
                            leftInformationValue = stringResource(
                                id = R.string.benefit_recreation_summary_partner_bonus
                            ),
                            rightInformationValue = spouseText
                        )
                    )
                }
                // The children row shows the per-child allowance times the count, e.g. 50.00 EUR ×
                // 2 = 100.00 EUR. It is hidden for zero children, and also for a negative count.
                if (numberOfChildren > 0) {
                    val childText = " + ${MoneyFormatter.getMoneyFormattedWithCurrency(
                        childAllowance.multipliedBy(numberOfChildren)
                    )}"
                    SummaryRowItem(
                        rowItemData = RowItemDataFactory.makeSimpleRowItemDate(
                            leftInformationValue = LocalContext.current.resources.getQuantityString(
                                R.plurals.benefit_recreation_summary_children_bonus,
                                numberOfChildren,
                                numberOfChildren
                            ),
                            rightInformationValue = childText
                        )
                    )
                }

                // startDate and endDate are shown as given, with no parsing or formatting here.
                SummaryRowItem(
                    rowItemData = RowItemDataFactory.makeSimpleRowItemDate(
                        leftInformationValue = stringResource(
                            id = R.string.benefit_recreation_summary_vacation_begin
                        ),
                        rightInformationValue = startDate
                    )
                )
                SummaryRowItem(
                    rowItemData = RowItemDataFactory.makeSimpleRowItemDate(
                        leftInformationValue = stringResource(
                            id = R.string.benefit_recreation_summary_vacation_end
                        ),
                        rightInformationValue = endDate
                    )
                )
            }
        }
    }
}

@Preview(showSystemUi = true)
@Composable
private fun RecreationSummaryPreview() {
    AppTheme {
        // The preview parts add up to the total: 200 + 60 + 2 × 50 = 360 EUR.
        RecreationSummaryScreen(
            navigationAction = { },
            onSubmitAction = { },
            totalAllowance = Money.of(CurrencyUnit.EUR, 360.0),
            baseAllowance = Money.of(CurrencyUnit.EUR, 200.0),
            hasSpouse = true,
            spouseAllowance = Money.of(CurrencyUnit.EUR, 60.0),
            numberOfChildren = 2,
            childAllowance = Money.of(CurrencyUnit.EUR, 50.0),
            startDate = "15.04.2025",
            endDate = "08.07.2023"
        )
    }
}
