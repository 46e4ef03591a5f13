/*
 * Shows a benefit's receipts for resubmission, lets the user open one for markup, then moves on to
 * a summary screen. The activity draws a Compose screen from view model values and sends user
 * actions back to the view model as callbacks. It also collects one-off navigation events from the
 * view model. A markup event opens the markup screen through an activity-result launcher whose
 * result returns to the view model. A summary event starts the summary screen and closes this one.
 */
package com.quaveno.ui.benefits.resubmission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.benefits.markup.ReceiptMarkupActivity
import com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.utils.ReceiptResultContract
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.material.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.components.AppSnackbar
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme

@AndroidEntryPoint
class BenefitResubmissionActivity : Hilt_BenefitResubmissionActivity() {

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes.
     */
    private val viewModel: BenefitResubmissionViewModel by viewModels()

    // Init ActivityResult API for MarkUp flow
    private val receiptMarkupActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ReceiptResultContract()) { currReceipt ->
        currReceipt?.let {
            // A returned receipt is stored in the view model, while a null result closes this
            // screen too.
            viewModel.saveMarkedUpReceipt(it)
        } ?: finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambdas are passed by position and must keep the parameter order of
        // BenefitResubmissionScreen.
        setContent {
            BenefitResubmissionScreen(
                { onBackPressedDispatcher.onBackPressed() },
                viewModel.previewReceipts,
                { viewModel.onReceiptSelected(it) },
                { viewModel.editAndResubmit() },
                viewModel.isReceiptsDownloadInProgress,
                viewModel.snackbarError,
                { viewModel.clearSnackbarError() },
            )
        }

        // Events are only collected while the activity is at least STARTED. Collection stops when
        // it drops below that and restarts on the next start, so navigation never runs from the
        // background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is BenefitResubmissionViewModel.Event.NavigateToReceiptMarkup -> navigateToReceiptMarkup(event.receipt)
                        is BenefitResubmissionViewModel.Event.NavigateToResubmissionSummary -> navigateToResubmissionSummary(event.benefitSubmission)
                    }
                }
            }
        }
    }

    private fun navigateToReceiptMarkup(receipt: MyReceipt) {
        val intent = ReceiptMarkupActivity.newIntent(this, receipt, true)
        // Launching through the registered launcher delivers the markup result to its callback.
        receiptMarkupActivityLauncher.launch(intent)
    }

    private fun navigateToResubmissionSummary(benefitSubmission: BenefitSubmission) {
        startActivity(BenefitResubmissionSummaryActivity.newIntent(this, benefitSubmission))
        // Finishing here keeps this screen off the back stack, so Back from the summary does not
        // return to it.
        finish()
    }

    companion object {

        /**
         * The "extra_benefit" key must match wherever the extra is read, and the Benefit must be a
         * type putExtra accepts.
         */
        fun newIntent(context: Context, benefit: Benefit): Intent {
            val intent = Intent(context, BenefitResubmissionActivity::class.java)
            intent.putExtra("extra_benefit", benefit)
            return intent
        }
    }

}

/**
 * Holds no state: it receives every value and callback from the activity.
 */
@Composable
private fun BenefitResubmissionScreen(
    navigationAction: () -> Unit,
    receipts: List<MyReceipt>,
    onReceiptSelected: (Int) -> Unit,
    onEditAndResubmitButtonClick: () -> Unit,
    receiptsDownloadInProgress: Boolean,
    snackbarError: BenefitResubmissionViewModel.SnackbarError?,
    onSnackbarDismissed: () -> Unit
) {
    // The button shows loading while receipts download. The error is reported as dismissed once
    // its snackbar has gone.
    ReceiptPreviewScaffold(
        receipts = receipts,
        navigationAction = navigationAction,
        onReceiptSelected = onReceiptSelected,
        floatingActionButton = {
            TextFloatingActionButton(
                onClick = onEditAndResubmitButtonClick,
                actionInProgress = receiptsDownloadInProgress,
                text = stringResource(id = R.string.benefit_resubmission_edit_and_resubmit)
            )
        },
        snackbarMessage = when (snackbarError) {
            // General and NoConnection each map to their own message. A null error falls to else,
            // which gives no message and so no snackbar.
            BenefitResubmissionViewModel.SnackbarError.General -> {
                stringResource(id = R.string.benefit_resubmission_general_error)
            }
            BenefitResubmissionViewModel.SnackbarError.NoConnection -> {
                stringResource(id = R.string.benefit_resubmission_connection_error)
            }
            else -> null
        },
        floatingActionButtonPosition = FabPosition.End,
        snackbarContent = { AppSnackbar(it) },
        onSnackbarDismissed = onSnackbarDismissed
    )
}

/**
 * Previews the idle state, with no receipts, no download running and no error.
 */
@Preview
@Composable
private fun BenefitResubmissionScreenPreview() {
    AppTheme {
        BenefitResubmissionScreen(
            navigationAction = {},
            receipts = listOf(),
            onReceiptSelected = {},
            onEditAndResubmitButtonClick = {},
            receiptsDownloadInProgress = false,
            snackbarError = null,
            onSnackbarDismissed = { }
        )
    }
}
