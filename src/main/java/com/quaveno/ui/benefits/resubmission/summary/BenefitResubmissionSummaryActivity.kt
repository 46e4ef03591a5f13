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

@AndroidEntryPoint
class BenefitResubmissionSummaryActivity : Hilt_BenefitResubmissionSummaryActivity() {

    companion object {
        fun newIntent(context: Context, benefitSubmission: BenefitSubmission): Intent {
            return Intent(context, BenefitResubmissionSummaryActivity::class.java).apply {
                putExtra("extra_benefit_submission", benefitSubmission)
            }
        }
    }

    private val viewModel by viewModels<BenefitResubmissionSummaryViewModel>()

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * which the Activity Result API requires. A null result means no marked-up receipt came back,
     * so this screen closes; otherwise the receipt goes to the view model.
     */
    private val receiptMarkupActivityLauncher = registerForActivityResult(ReceiptResultContract()) { markedUpReceipt ->
        markedUpReceipt?.let { viewModel.saveMarkedUpReceipt(it) } ?: run { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            BenefitResubmissionSummaryScreen(
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                receipts = viewModel.getReceipts(),
                onReceiptSelected = { viewModel.onReceiptSelected(it) },
                onMarkupButtonClicked = { viewModel.markupSelectedReceipt() },
                onSubmitButtonClicked = { viewModel.submitBenefit() }
            )
        }

        lifecycleScope.launch {
            // Events are collected only while started, so navigation is not triggered while the
            // activity is in the background.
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
        val intent = ReceiptMarkupActivity.newIntent(this, receipt, showProgressChecker = true)
        receiptMarkupActivityLauncher.launch(intent)
    }

    private fun navigateToMainAndSubmit(benefitSubmission: BenefitSubmission) {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra(
                "extra_operation",
                BenefitOperation.CreateOrUpdate(benefitSubmission)
            )
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instance in the task and
            // removes the activities above it, including this one, instead of stacking a new
            // MainActivity.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
    }

}
