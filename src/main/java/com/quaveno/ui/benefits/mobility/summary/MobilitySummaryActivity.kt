package com.quaveno.ui.benefits.mobility.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.BenefitOperation
import com.quaveno.data.models.Operation
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel.MobilitySummaryViewModelEvent.ShowMainAndSubmitBenefit
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel.MobilitySummaryViewModelEvent.ShowReceipts
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class MobilitySummaryActivity : Hilt_MobilitySummaryActivity() {

    companion object {
        private const val EXTRA_BENEFIT_SUBMISSION = "extra_benefit_submission"

        fun newIntent(context: Context, benefitSubmission: BenefitSubmission): Intent =
            Intent(context, MobilitySummaryActivity::class.java).apply {
                // BenefitSubmission goes into the extras, so it has to be Parcelable or
                // Serializable.
                putExtra(EXTRA_BENEFIT_SUBMISSION, benefitSubmission)
            }
    }

    internal val viewModel: MobilitySummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Back is routed through the dispatcher so any registered back callbacks run before
            // the activity finishes.
            MobilitySummaryScreen(
                onBack = { onBackPressedDispatcher.onBackPressed() },
                onSubmit = { viewModel.submit() },
                isSubmissionValid = viewModel.isSubmissionValid,
                messageCardData = viewModel.messageCardData,
                numberOfReceipts = viewModel.numberOfReceipts,
                onShowReceipts = { viewModel.showReceipts() },
                submissionDate = viewModel.submissionDate,
                mobilityTypeName = viewModel.mobilityTypeName,
                mobilityDestinationName = viewModel.mobilityDestinationName,
                showAdvancedSection = viewModel.showAdvancedSection,
                taxFreeOnly = viewModel.taxFreeOnly,
                isInternational = viewModel.isInternational,
                onInternationalToggled = { viewModel.onInternationalToggled(it) },
                showSubscriptionTicket = viewModel.showSubscriptionTicket,
                isSubscription = viewModel.isSubscription,
                onSubscriptionToggled = { viewModel.onSubscriptionToggled(it) },
            )
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts on return, so
            // events are not acted on while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ShowMainAndSubmitBenefit -> {
                            // Submission is wrapped as a create-or-update operation and handed to
                            // MainActivity.
                            showMain(BenefitOperation.CreateOrUpdate(event.benefitSubmission))
                        }
                        is ShowReceipts -> {
                            showReceipts(event.receipts)
                        }
                    }
                }
            }
        }
    }

    internal fun showReceipts(receipts: List<MyReceipt>) {
        startActivity(EditAttachmentActivity.newIntent(this, receipts = receipts))
    }

    internal fun showMain(operation: Operation) {
        val intent = Intent(this, MainActivity::class.java).apply {
            // A literal key, not a shared constant, so it has to match the key MainActivity reads.
            putExtra("extra_operation", operation)
            // CLEAR_TOP finishes every activity above an existing MainActivity, including this
            // one; SINGLE_TOP makes that instance receive the intent through onNewIntent instead
            // of being recreated.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        startActivity(intent)
    }
}
