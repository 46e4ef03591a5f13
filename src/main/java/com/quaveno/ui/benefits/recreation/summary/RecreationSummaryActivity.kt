package com.quaveno.ui.benefits.recreation.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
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

@AndroidEntryPoint
class RecreationSummaryActivity : ComponentActivity() {

    /**
     * The view model is scoped to this activity and survives configuration changes.
     */
    private val viewModel: RecreationSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            RecreationSummaryScreen(
                onBackPressed = { onBackPressed() },
                onSubmitButtonClicked = { viewModel.onSubmitAction() },
                totalAmount = viewModel.totalAllowance,
                baseAmount = viewModel.baseAllowance,
                hasSpouse = viewModel.hasSpouse,
                spouseAmount = viewModel.spouseAllowance,
                numberOfChildren = viewModel.numberOfChildren,
                childrenAmount = viewModel.childAllowance,
                selectedStart = viewModel.startDate,
                selectedEnd = viewModel.endDate,
            )
        }

        // Forward view model events to navigation while the activity is at least started
        lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on each start, so navigation is only
            // launched while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is RecreationSummaryViewModel.Event.ShowMainAndSubmitBenefit -> {
                            showMain(BenefitOperation.CreateOrUpdate(event.benefitSubmission))
                        }
                    }
                }
            }
        }
    }

    private fun showMain(operation: Operation) {
        val intent = Intent(this, MainActivity::class.java)
        // The receiving activity must read the operation under this same key.
        intent.putExtra("extra_operation", operation)
        // CLEAR_TOP finishes every activity above an existing MainActivity, this one included.
        // SINGLE_TOP then hands the intent to that instance instead of recreating it.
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
                // The submission has to be read back from this intent under this same key.
                putExtra("extra_benefit_submission", benefitSubmission)
            }
    }

}

@Preview(showBackground = false)
@Composable
fun RecreationSummaryPreview() {
    // Preview amounts are consistent if the children amount is per child: 156 + 104 + 2 × 52 =
    // 364.
    RecreationSummaryScreen(
        onBackPressed = {},
        onSubmitButtonClicked = {},
        totalAmount = Money.of(CurrencyUnit.EUR, 364.00),
        baseAmount = Money.of(CurrencyUnit.EUR, 156.00),
        hasSpouse = true,
        spouseAmount = Money.of(CurrencyUnit.EUR, 104.00),
        numberOfChildren = 2,
        childrenAmount = Money.of(CurrencyUnit.EUR, 52.00),
        selectedStart = "11.05.2022",
        selectedEnd = "22.05.2022",
    )
}
