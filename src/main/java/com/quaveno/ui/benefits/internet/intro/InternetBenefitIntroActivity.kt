/*
 * Shows the internet benefit intro flow. The activity observes the view model's current internet
 * benefit as Compose state and shows an explanatory info screen when there is none, or an update
 * screen when one exists. Button clicks go to the view model together with the benefit observed at
 * click time. The view model replies on an event stream that the activity collects only while
 * started, and each event becomes navigation: to the payment screen, or back to MainActivity
 * carrying a delete operation. The composables take all data and callbacks as parameters.
 */
package com.quaveno.ui.benefits.internet.intro

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.BenefitOperation
import com.quaveno.data.models.Operation
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroViewModel.Event
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentActivity
import com.quaveno.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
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
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.InfoItem
import com.quaveno.ui.components.RowItemDataFactory
import com.quaveno.ui.components.SecondaryTextFloatingActionButton
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.MoneyFormatter
import org.joda.money.Money

@AndroidEntryPoint
class InternetBenefitIntroActivity : Hilt_InternetBenefitIntroActivity() {

    /**
     * The view model is obtained through viewModels(), so it is scoped to this activity and
     * outlives configuration changes, keeping the benefit stream and events across rotation.
     */
    private val viewModel: InternetBenefitIntroViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // subscribeAsState turns the Rx stream into Compose state that starts at null, so
            // until the first emission the info screen is shown. The click lambdas read this value
            // when invoked, so a click before any emission passes null to the view model.
            val internetBenefit by viewModel.currentInternetBenefit.subscribeAsState(initial = null)
            InternetBenefitIntroScreen(
                navigationAction = { onBackPressed() },
                onActionButtonClick = { viewModel.onActionButtonClick(internetBenefit) },
                onDeleteButtonClick = { viewModel.onDeleteButtonClick(internetBenefit) },
                benefit = internetBenefit,
                maxReimbursableAmount = viewModel.maxReimbursableAmount
            )
        }
        // repeatOnLifecycle starts collecting when the activity reaches STARTED and cancels
        // collection when it drops below it, restarting on the next start, so events are turned
        // into startActivity calls only while the activity is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is Event.NavigateToPaymentScreen -> showPaymentActivity(event.internetBenefit)
                        is Event.ShowMainAndDeleteBenefit -> showMain(BenefitOperation.Delete(event.internetBenefit))
                    }
                }
            }
        }
    }

    /**
     * The benefit may be null here; it is handed as is to the payment screen's intent factory.
     */
    private fun showPaymentActivity(internetBenefit: InternetBenefit?) =
        startActivity(InternetBenefitPaymentActivity.newIntent(this, internetBenefit))

    /**
     * The operation travels under the key "extra_operation", which the receiving activity must
     * read with the same key. CLEAR_TOP together with SINGLE_TOP means that if MainActivity is
     * already in the task, the activities above it, including this one, are finished. The existing
     * instance then receives the intent through onNewIntent instead of being recreated.
     */
    private fun showMain(operation: Operation) {
        val intent = Intent(this@InternetBenefitIntroActivity, MainActivity::class.java).apply {
            putExtra("extra_operation", operation)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }
}

@Composable
fun InternetBenefitIntroScreen(
    navigationAction: () -> Unit,
    onActionButtonClick: () -> Unit,
    onDeleteButtonClick: () -> Unit,
    benefit: InternetBenefit?,
    maxReimbursableAmount: Money,
) {

    // The choice rests only on nullness: any non-null benefit, whatever its amount, shows the
    // update screen.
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

/**
 * Lays out three illustrated steps under a scaffold whose floating button calls onNextButtonClick.
 * That is the same action callback the update screen uses for its update button.
 */
@Composable
fun InternetBenefitInfoScreen(
    navigationAction: () -> Unit,
    onNextButtonClick: () -> Unit,
    maxReimbursableAmount: Money,
) {
    AppScaffold(
        title = stringResource(R.string.benefit_internet_info_how_to_claim),
        navigationAction = navigationAction,
        floatingActionButton = {
            TextFloatingActionButton(
                onClick = onNextButtonClick,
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
                icon = painterResource(R.drawable.illustration_documents_yellow),
                title = stringResource(R.string.benefit_internet_info_sign_the_statement),
                description = stringResource(R.string.benefit_internet_info_sign_the_statement_description)
            )
            // Spacers between items use the theme's xLarge dimension, so spacing follows the theme
            // rather than fixed dp values.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
            // The maximum amount is formatted with its currency code and substituted into the
            // description string's placeholder. For the preview's EUR 0.00 this yields the
            // formatter's rendering of zero euros.
            InfoItem(
                icon = painterResource(R.drawable.illustration_add_costs),
                title = stringResource(R.string.benefit_internet_info_add_your_internet_costs),
                description = stringResource(
                    R.string.benefit_internet_info_add_your_internet_costs_description,
                    MoneyFormatter.getMoneyFormattedWithCurrencyCode(maxReimbursableAmount)
                ),
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
            InfoItem(
                icon = painterResource(R.drawable.illustration_reimbursment),
                title = stringResource(R.string.benefit_internet_info_receive_monthly_reimbursment),
                description = stringResource(R.string.benefit_internet_info_receive_monthly_reimbursment_description),
            )
        }
    }
}

/**
 * Shows the current reimbursable total with delete and update buttons; benefit is nullable, and a
 * null benefit passes a null total to the formatter.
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
        // fillMaxHeight combined with SpaceBetween keeps the text block at the top and pushes the
        // button row to the bottom of the screen.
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
                    itemData = RowItemDataFactory.makeSimpleRowItemDate(
                        name = stringResource(id = R.string.benefit_internet_amount),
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

            // SpaceBetween places delete at the start edge and update at the end edge. Empty
            // PaddingValues() removes the buttons' own content padding so they align with the
            // column's padding.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {

                SecondaryTextFloatingActionButton(
                    onClick = onDeleteClick,
                    text = stringResource(R.string.delete),
                    contentPadding = PaddingValues(),
                )
                TextFloatingActionButton(
                    onClick = onUpdateClick,
                    text = stringResource(R.string.benefit_internet_update_benefit),
                    contentPadding = PaddingValues(),
                )


            }
        }
    }
}


/**
 * Renders the info screen with a zero euro maximum so the formatted placeholder can be checked
 * without a view model.
 */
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
        // Passing null renders the update screen along its no-benefit path, showing how the total
        // appears when it is missing.
        UpdateInternetBenefitScreen(
            navigationAction = {},
            onUpdateClick = {},
            onDeleteClick = {},
            benefit = null,
        )
    }
}
