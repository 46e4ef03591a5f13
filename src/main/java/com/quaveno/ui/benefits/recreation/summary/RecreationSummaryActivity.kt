/*
 * Shows a summary of a recreation benefit submission and, when the user submits, hands it back to
 * the main screen. The activity reads every displayed value from RecreationSummaryViewModel and
 * passes it into RecreationSummaryScreen, which only renders it. The submit button calls back into
 * the view model. The view model answers through its events flow, which the activity collects and
 * turns into an Intent to MainActivity carrying a CreateOrUpdate operation. Other screens start
 * this activity through newIntent, which attaches the submission.
 */
package com.quaveno.ui.benefits.recreation.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.BenefitOperation
import com.quaveno.data.models.Operation
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.RowItemDataFactory
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.components.SummarySection
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.MoneyFormatter

@AndroidEntryPoint
class RecreationSummaryActivity : Hilt_RecreationSummaryActivity() {

    /**
     * Created lazily through the activity's ViewModelProvider, so the same instance survives
     * configuration changes such as rotation.
     */
    private val viewModel: RecreationSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Every value is read from the view model inside the content lambda. The two callbacks
            // route the back arrow and the submit button out of the stateless screen.
            RecreationSummaryScreen(
                navigationAction = { onBackPressed() },
                onSubmitAction = { viewModel.onSubmitAction() },
                totalAllowance = viewModel.totalAllowance,
                baseAllowance = viewModel.baseAllowance,
                hasSpouse = viewModel.hasSpouse,
                spouseAllowance = viewModel.spouseAllowance,
                numberOfChildren = viewModel.numberOfChildren,
                childAllowance = viewModel.childAllowance,
                startDate = viewModel.startDate,
                endDate = viewModel.endDate,
            )
        }

        // Forward view model events to navigation while the activity is at least started
        lifecycleScope.launch {
            // The collector is cancelled when the activity drops below STARTED, and a new one
            // starts on each return, so navigation is never started from here while the activity
            // is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is RecreationSummaryViewModel.Event.ShowMainAndSubmitBenefit -> {
                            // The submission carried by the event is wrapped as a CreateOrUpdate
                            // operation before leaving this screen.
                            showMain(BenefitOperation.CreateOrUpdate(event.benefitSubmission))
                        }
                    }
                }
            }
        }
    }

    private fun showMain(operation: Operation) {
        val intent = Intent(this, MainActivity::class.java)
        // Whatever reads this extra must use the same key string. For putExtra to accept the
        // operation, it must be Parcelable or Serializable.
        intent.putExtra("extra_operation", operation)
        // Together these flags reuse an existing MainActivity in the task: the activities above
        // it, this one included, are finished, and the intent is delivered to it through
        // onNewIntent instead of creating a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    companion object {
        fun newIntent(
            context: Context,
            benefitSubmission: BenefitSubmission.Recreation,
        ): Intent =
            Intent(
                context,
                RecreationSummaryActivity::class.java
            ).apply {
                // The submission is stored under this key, so the code that reads it on the other
                // side must use the identical string.
                putExtra("extra_benefit_submission", benefitSubmission)
            }
    }

}

/**
 * Stateless layout of the summary: the large total on top, then one section with the base benefit,
 * the optional spouse and child bonuses, and the vacation start and end. The total is shown as
 * given and is not checked against the rows.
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
        navigationAction = navigationAction,
        floatingActionButton = {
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
            SummarySection(header = stringResource(id = R.string.entered_information)) {
                SummaryRowItem(
                    itemData = RowItemDataFactory.makeSimpleRowItemDate(
                        name = stringResource(
                            id = R.string.benefit_recreation_summary_your_benefit
                        ),
                        value = MoneyFormatter.getMoneyFormattedWithCurrency(
                            baseAllowance
                        )
                    )
                )
                if (hasSpouse) {
                    // The value is prefixed with a plus so the row reads as an addition to the
                    // base benefit. Without a spouse the whole row is left out.
                    val spouseText = " + ${MoneyFormatter.getMoneyFormattedWithCurrency(
                        spouseAllowance
                    )}"
                    SummaryRowItem(
                        itemData = RowItemDataFactory.makeSimpleRowItemDate(
                            name = stringResource(
                                id = R.string.benefit_recreation_summary_partner_bonus
                            ),
                            value = spouseText
                        )
                    )
                }
                if (numberOfChildren > 0) {
                    // The row shows the combined child bonus, not the per-child amount: with 50
                    // EUR per child and 2 children, multipliedBy gives 100 EUR. Because of the
                    // guard above, zero or negative counts show no row.
                    val childText = " + ${MoneyFormatter.getMoneyFormattedWithCurrency(
                        childAllowance.multipliedBy(numberOfChildren.toLong())
                    )}"
                    SummaryRowItem(
                        itemData = RowItemDataFactory.makeSimpleRowItemDate(
                            name = LocalContext.current.resources.getQuantityString(
                                R.plurals.benefit_recreation_summary_children_bonus,
                                numberOfChildren,
                                numberOfChildren
                            ),
                            value = childText
                        )
                    )
                }

                // Both dates arrive already formatted as strings and are shown verbatim.
                SummaryRowItem(
                    itemData = RowItemDataFactory.makeSimpleRowItemDate(
                        name = stringResource(
                            id = R.string.benefit_recreation_summary_vacation_begin
                        ),
                        value = startDate
                    )
                )
                SummaryRowItem(
                    itemData = RowItemDataFactory.makeSimpleRowItemDate(
                        name = stringResource(
                            id = R.string.benefit_recreation_summary_vacation_end
                        ),
                        value = endDate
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
        // The sample amounts add up: 200 base + 60 spouse + 2 × 50 children = 360, matching the
        // total shown.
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
