/*
 * Shows the receipts of a benefit resubmission and lets the user either mark up the selected
 * receipt or resubmit it. The activity draws the Compose screen from the view model's receipts and
 * passes taps to the view model. It reacts to the one-off events the view model emits: a markup
 * event opens the receipt markup activity, whose result goes back into the view model, and a
 * submit event hands the submission to the main activity as an operation.
 */
package com.quaveno.ui.benefits.resubmission.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.BenefitOperation
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.benefits.markup.ReceiptMarkupActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.utils.ReceiptResultContract
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.benefits.resubmission.ReceiptPreviewScaffold
import com.quaveno.ui.components.FloatingActionButton
import com.quaveno.ui.components.LabeledFloatingActionButton
import com.quaveno.ui.components.SecondaryFloatingActionButton
import com.quaveno.ui.theme.AppTheme

@AndroidEntryPoint
class BenefitResubmissionSummaryActivity : Hilt_BenefitResubmissionSummaryActivity() {

    companion object {
        /**
         * The submission is stored under the key "extra_benefit_submission", so whatever reads it
         * back must use the same string.
         */
        fun newIntent(context: Context, benefitSubmission: BenefitSubmission): Intent {
            return Intent(context, BenefitResubmissionSummaryActivity::class.java).apply {
                putExtra("extra_benefit_submission", benefitSubmission)
            }
        }
    }

    private val viewModel by viewModels<BenefitResubmissionSummaryViewModel>()

    /**
     * This launcher is registered in a property initializer so that registration happens before
     * the activity is started, as the Activity Result API requires. A non-null marked-up receipt
     * is saved through the view model, while a null result finishes this activity instead of
     * returning to the summary.
     */
    private val receiptMarkupActivityLauncher = registerForActivityResult(ReceiptResultContract()) { markedUpReceipt ->
        markedUpReceipt?.let { viewModel.saveMarkedUpReceipt(it) } ?: run { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            BenefitResubmissionSummaryScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                receipts = viewModel.receipts,
                onReceiptSelected = { viewModel.onReceiptSelected(it) },
                onMarkItemClick = { viewModel.markupSelectedReceipt() },
                onResubmitClick = { viewModel.submitBenefit() }
            )
        }

        lifecycleScope.launch {
            // The view model's events are collected only while the activity is at least STARTED,
            // and collection resumes when it comes back, so no navigation is started from the
            // background. Because collectLatest is used, handling of an earlier event is cancelled
            // if a newer one arrives first.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collectLatest { event ->
                    when (event) {
                        is BenefitResubmissionSummaryViewModel.Event.OpenReceiptMarkup -> {
                            navigateToReceiptMarkup(event.receipt)
                        }

                        is BenefitResubmissionSummaryViewModel.Event.SubmitBenefit -> {
                            navigateToMainAndSubmit(event.benefitSubmission)
                        }
                    }
                }
            }
        }
    }

    private fun navigateToReceiptMarkup(receipt: MyReceipt) {
        val intent = ReceiptMarkupActivity.newIntent(this, receipt, backActionClosesFlow = true)
        receiptMarkupActivityLauncher.launch(intent)
    }

    private fun navigateToMainAndSubmit(benefitSubmission: BenefitSubmission) {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra(
                "extra_operation",
                BenefitOperation.CreateOrUpdate(benefitSubmission)
            )
            // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task is
            // brought to the front. The activities above it, including this one, are removed, and
            // that existing instance receives the intent in onNewIntent instead of being
            // recreated.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

}

/**
 * This screen is stateless: every action goes out through a callback, and the selected index is
 * derived from the markedUp flags each time it recomposes.
 */
@Composable
private fun BenefitResubmissionSummaryScreen(
    navigationAction: () -> Unit,
    receipts: List<MyReceipt>,
    onReceiptSelected: (Int) -> Unit,
    onMarkItemClick: () -> Unit,
    onResubmitClick: () -> Unit,
) {
    // Preselect the first marked-up receipt, falling back to the first one
    val index = receipts.indexOfFirst { it.markedUp }.coerceAtLeast(0)

    // With markedUp flags false, true, true the index is 1. If no receipt is marked, or the list
    // is empty, indexOfFirst returns -1 and the coercion turns it into 0.
    ReceiptPreviewScaffold(
        receipts = receipts,
        navigationAction = navigationAction,
        navigationIcon = R.drawable.ic_x,
        selectedReceiptIndex = index,
        onReceiptSelected = onReceiptSelected,
        floatingActionButton = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.xxLarge),
                verticalAlignment = Alignment.Top,
            ) {
                LabeledFloatingActionButton(
                    label = stringResource(R.string.benefit_resubmission_summary_mark_items),
                ) {
                    SecondaryFloatingActionButton(onClick = onMarkItemClick, icon = R.drawable.ic_pen)
                }
                LabeledFloatingActionButton(
                    label = stringResource(R.string.benefit_resubmission_summary_resubmit),
                ) {
                    FloatingActionButton(onClick = onResubmitClick, icon = R.drawable.ic_check)
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
    )
}

/**
 * The preview passes an empty receipt list, which exercises the fallback where the index is
 * coerced to 0.
 */
@Preview(showSystemUi = true)
@Composable
private fun BenefitResubmissionSummaryScreenPreview() {
    AppTheme {
        BenefitResubmissionSummaryScreen(
            {}, emptyList(), {}, {}, {}
        )
    }
}
