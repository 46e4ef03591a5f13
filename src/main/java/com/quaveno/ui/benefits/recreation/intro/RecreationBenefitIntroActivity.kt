/*
 * Shows the recreation benefit intro screen and turns the view model's navigation event into a
 * start of the dates screen. The activity gives Compose three amounts read from the view model,
 * plus back and next callbacks. Tapping the floating button calls next(), which sends an event.
 * The activity collects that event while started and answers it by starting
 * RecreationDatesActivity.
 */
package com.quaveno.ui.benefits.recreation.intro

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.FloatingActionButton
import com.quaveno.ui.components.InfoItem
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.benefits.recreation.dates.RecreationDatesActivity
import com.quaveno.utils.MoneyFormatter

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * First step of the recreation benefit: explains the allowance, then opens the holiday dates.
 */
@AndroidEntryPoint
class RecreationBenefitInfoActivity : Hilt_RecreationBenefitInfoActivity() {

    /**
     * Supplied through Hilt's view model factory, so the same instance and any event it is still
     * holding outlive configuration changes that recreate this activity.
     */
    private val viewModel: RecreationBenefitIntroViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The amounts are plain vals set once when the view model was built, so the screen shows
        // them as they were then and does not update if the user data changes later.
        setContent {
            RecreationBenefitInfoScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                nextAction = { viewModel.next() },
                recreationClaimBaseAmount = viewModel.recreationClaimBaseAmount,
                recreationClaimSpouseAmount = viewModel.recreationClaimSpouseAmount,
                recreationClaimChildAmount = viewModel.recreationClaimChildAmount
            )
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED: stopping cancels the
            // collector and starting again relaunches it. Navigation therefore never starts from a
            // stopped activity, and an event sent meanwhile waits in the view model until
            // collection resumes.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        // The when is exhaustive over the sealed Event type, so adding an Event
                        // subclass stops this from compiling until the new case is handled here.
                        RecreationBenefitIntroViewModel.Event.NavigateToDateSelection ->
                            startActivity(RecreationDatesActivity.newIntent(this@RecreationBenefitInfoActivity))
                    }
                }
            }
        }
    }
}

/**
 * Everything this screen shows or triggers arrives as parameters, which lets the preview render it
 * without a view model.
 */
@Composable
fun RecreationBenefitInfoScreen(
    navigationAction: () -> Unit,
    nextAction: () -> Unit,
    recreationClaimBaseAmount: Money?,
    recreationClaimSpouseAmount: Money?,
    recreationClaimChildAmount: Money?,
) {
    AppScaffold(
        topBar = { AppToolbar(navigationAction = navigationAction) },
        floatingActionButton = { FloatingActionButton(onClick = nextAction) }
    ) {
        Column(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(text = stringResource(id = R.string.benefit_recreation_info_title))
            // A large gap separates the title from the first item, while the items are separated
            // from each other by xLarge gaps.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
            InfoItem(
                icon = painterResource(id = R.drawable.illustration_luggage_orange),
                description = stringResource(id = R.string.benefit_recreation_info_claim_on_time_description),
                title = stringResource(id = R.string.benefit_recreation_info_claim_on_time_title)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
            // The three formatted amounts fill the description's format arguments in the order
            // base, spouse, child. Changing this order or the string's placeholders swaps the
            // figures shown.
            InfoItem(
                icon = painterResource(id = R.drawable.illustration_reimbursment),
                description = stringResource(
                    id = R.string.benefit_recreation_info_choose_your_benefit_description,
                    MoneyFormatter.getMoneyFormattedWithCurrency(recreationClaimBaseAmount),
                    MoneyFormatter.getMoneyFormattedWithCurrency(recreationClaimSpouseAmount),
                    MoneyFormatter.getMoneyFormattedWithCurrency(recreationClaimChildAmount)
                ),
                title = stringResource(id = R.string.benefit_recreation_info_choose_your_benefit_title)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
            InfoItem(
                icon = painterResource(id = R.drawable.illustration_folder),
                description = stringResource(id = R.string.benefit_recreation_info_submit_once_a_year_description),
                title = stringResource(id = R.string.benefit_recreation_info_submit_once_a_year_title),
            )
        }
    }
}

/**
 * Renders the screen inside AppTheme with fixed USD samples of 200, 300 and 100 for base, spouse
 * and child, because no view model or user data exists at preview time.
 */
@Preview
@Composable
fun RecreationBenefitInfoPreview() {
    AppTheme {
        RecreationBenefitInfoScreen(
            navigationAction = {},
            nextAction = {},
            recreationClaimBaseAmount = Money.of(CurrencyUnit.USD, 200.0),
            recreationClaimSpouseAmount = Money.of(CurrencyUnit.USD, 300.0),
            recreationClaimChildAmount = Money.of(CurrencyUnit.USD, 100.0)
        )
    }
}
