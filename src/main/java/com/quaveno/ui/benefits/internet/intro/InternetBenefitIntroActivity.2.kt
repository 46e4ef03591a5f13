package com.quaveno.ui.benefits.internet.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.InfoItem
import com.quaveno.ui.components.RowItemDataFactory
import com.quaveno.ui.components.SecondaryTextFloatingActionButton
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.MoneyFormatter

import org.joda.money.Money

/**
 * Shows the update screen once a benefit exists, otherwise the how-to-claim screen.
 * maxReimbursableAmount is used only when benefit is null, and onDeleteButtonClick only when it is
 * not.
 */
@Composable
fun InternetBenefitIntroScreen(
    navigationAction: () -> Unit,
    onActionButtonClick: () -> Unit,
    onDeleteButtonClick: () -> Unit,
    benefit: InternetBenefit?,
    maxReimbursableAmount: Money,
) {

    if (benefit != null) {
        //Has created a benefit
        UpdateInternetBenefitScreen(
            navigationAction,
            onActionButtonClick,
            onDeleteButtonClick,
            benefit
        )
    } else {
        //Not created an entitlement
        InternetBenefitInfoScreen(navigationAction,onActionButtonClick,maxReimbursableAmount)
    }

}

@Composable
fun InternetBenefitInfoScreen(
    navigationAction: () -> Unit,
    onNextButtonClick: () -> Unit,
    maxReimbursableAmount: Money,
) {
    // Only this screen gets a floating action button. The update screen places its two buttons
    // inside the content instead.
    AppScaffold(
        title = stringResource(R.string.benefit_internet_info_how_to_claim),
        navigationAction = navigationAction,
        floatingActionButton = {
            TextFloatingActionButton(
                onclick = onNextButtonClick,
                text = stringResource(R.string.next)
            )
        }
    ) {
        Column(
            modifier = Modifier.padding(AppTheme.dimensions.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InfoItem(
                indicatorImageId = painterResource(R.drawable.illustration_documents_yellow),
                title = stringResource(R.string.benefit_internet_info_sign_the_statement),
                description = stringResource(R.string.benefit_internet_info_sign_the_statement_description)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
            InfoItem(
                indicatorImageId = painterResource(R.drawable.illustration_add_costs),
                title = stringResource(R.string.benefit_internet_info_add_your_internet_costs),
                description = stringResource(
                    R.string.benefit_internet_info_add_your_internet_costs_description,
                    MoneyFormatter.getMoneyFormattedWithCurrencyCode(maxReimbursableAmount)
                ),
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
            InfoItem(
                indicatorImageId = painterResource(R.drawable.illustration_reimbursment),
                title = stringResource(R.string.benefit_internet_info_receive_monthly_reimbursment),
                description = stringResource(R.string.benefit_internet_info_receive_monthly_reimbursment_description),
            )
        }
    }
}

/**
 * benefit stays nullable here, so with null the amount row still renders, from a null
 * reimbursableTotal. The preview below relies on this.
 */
@Composable
fun UpdateInternetBenefitScreen(
    navigationAction: () -> Unit,
    onUpdateClick: () -> Unit,
    onDeleteClick: () -> Unit,
    benefit: InternetBenefit?,
) {
    AppScaffold(
        title = stringResource(R.string.benefit_internet_update_benefit),
        navigationAction = navigationAction,
    ) {
        // fillMaxHeight together with SpaceBetween keeps the text block at the top and pushes the
        // button row to the bottom. Without the full height, the buttons would sit directly under
        // the image.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(AppTheme.dimensions.large),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                Text(
                    text = stringResource(R.string.benefit_internet_update_benefit_description),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.s
                )
                Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
                Text(
                    text = stringResource(R.string.benefit_internet_current_internet_costs),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.s
                )
                Spacer(modifier = Modifier.height(AppTheme.dimensions.small))
                SummaryRowItem(
                    rowItem = RowItemDataFactory.makeSimpleRowItemDate(
                        title = stringResource(id = R.string.benefit_internet_amount),
                        value = MoneyFormatter.getMoneyFormattedWithCurrency(benefit?.reimbursableTotal)
                    ),
                    horizontalPadding = 0.dp,
                )
                Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
                Image(
                    painter = painterResource(R.drawable.illustration_internet_benefit),
                    contentDescription = null
                )
            }

            // SpaceBetween puts delete at the start edge and update at the end edge, since the Row
            // has exactly two children.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {

                // Empty PaddingValues is zero on every side. It keeps both buttons at the same
                // inner spacing.
                SecondaryTextFloatingActionButton(
                    onclick = onDeleteClick,
                    text = stringResource(R.string.delete),
                    contentPadding = PaddingValues(),
                )
                TextFloatingActionButton(
                    onclick = onUpdateClick,
                    text = stringResource(R.string.benefit_internet_update_benefit),
                    contentPadding = PaddingValues(),
                )


            }
        }
    }
}


@Preview
@Composable
private fun InternetBenefitInfoPreview(
) {
    AppTheme {
        InternetBenefitInfoScreen(
            navigationAction = {},
            onNextButtonClick = {},
            maxReimbursableAmount = Money.parse("EUR 0.00"),
        )
    }
}

@Preview
@Composable
fun UpdateInternetBenefitPreview() {
    AppTheme() {
        UpdateInternetBenefitScreen(
            navigationAction = {},
            onUpdateClick = {},
            onDeleteClick = {},
            benefit = null,
        )
    }
}
