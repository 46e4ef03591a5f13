package com.quaveno.ui.benefits.internet.summary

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
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentActivity
import com.quaveno.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Activity that shows the user's internet benefit summary and lets them update or delete it.
 */
@AndroidEntryPoint
class InternetBenefitSummaryActivity : Hilt_InternetBenefitSummaryActivity() {

    private val viewModel: InternetBenefitSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            InternetBenefitSummaryScreen(
                onBackClick = onBackPressedDispatcher::onBackPressed,
                onUpdateBenefitClick = viewModel::onUpdateClick,
                onDeleteBenefitClick = viewModel::onDeleteClick,
                benefitStatusFlow = viewModel.benefitStatus,
                reimbursementAmountFlow = viewModel.reimbursableAmount,
                invoicingDateFlow = viewModel.invoiceDate,
                benefitUpdateAllowedFlow = viewModel.benefitUpdateAllowed
            )
        }
        // Launched once in onCreate. repeatOnLifecycle handles every restart, so launching again
        // in onStart would add a second collector each time.
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and restarts on each
            // start, so navigation never fires while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is InternetBenefitSummaryViewModel.Event.NavigateToPaymentScreen ->
                            showInternetBenefitPayment(event.benefit)
                        is InternetBenefitSummaryViewModel.Event.ShowMainAndDeleteBenefit ->
                            showMain(BenefitOperation.Delete(event.benefit))
                    }
                }
            }
        }
    }

    /**
     * Navigates to [InternetBenefitPaymentActivity] for the given benefit.
     */
    private fun showInternetBenefitPayment(benefit: InternetBenefit) {
        startActivity(InternetBenefitPaymentActivity.newIntent(this, benefit))
    }

    /**
     * Navigates to [MainActivity] with the given operation.
     */
    private fun showMain(operation: Operation) {
        Intent(this, MainActivity::class.java).run {
            // The key is a plain string, so the reading side must use the same literal.
            putExtra("extra_operation", operation)
            // With both flags, an existing MainActivity in the back stack is reused. Activities
            // above it, including this one, are finished, and it receives the intent through
            // onNewIntent instead of being recreated.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(this)
        }
    }

    companion object {

        /**
         * Creates an [Intent] to start the activity.
         */
        fun newIntent(context: Context, benefit: InternetBenefit): Intent =
            Intent(context, InternetBenefitSummaryActivity::class.java).run {
                // Same rule: readers of this extra depend on this exact key.
                putExtra("extra_benefit", benefit)
                this
            }
    }
}
