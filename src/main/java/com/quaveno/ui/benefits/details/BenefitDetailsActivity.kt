package com.quaveno.ui.benefits.details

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
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.benefits.resubmission.BenefitResubmissionActivity
import com.quaveno.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BenefitDetailsActivity : Hilt_BenefitDetailsActivity() {

    /**
     * The view model is scoped to this activity and outlives configuration changes.
     */
    private val viewModel: BenefitDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BenefitDetailsScreen(
                onBackButtonClicked = { onBackPressedDispatcher.onBackPressed() },
                canDelete = viewModel.isDeletable(),
                onDeleteButtonClicked = viewModel::deleteBenefit,
                status = viewModel.status,
                reimbursableAmount = viewModel.reimbursableAmount,
                taxInfo = viewModel.taxInfo,
                messageCardData = viewModel.messageCardData,
                itemsData = viewModel.rowItems
            )
        }

        // Launched once in onCreate. repeatOnLifecycle handles the restarts, so repeated
        // start/stop cycles never stack up collectors.
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and is cancelled on
            // stop, so navigation events never open screens while this one is in the background.
            // Collection restarts on each return to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is BenefitDetailsViewModel.Event.ShowReceipts -> showReceipts(event.receipts)
                        is BenefitDetailsViewModel.Event.ShowBenefitResubmission -> showBenefitResubmission(event.benefit)
                        is BenefitDetailsViewModel.Event.ShowMainAndDeleteBenefit -> showMain(BenefitOperation.Delete(event.benefit))
                    }
                }
            }
        }
    }

    private fun showReceipts(receipts: List<MyReceipt>) {
        startActivity(
            EditAttachmentActivity.newIntent(
                this,
                receipts
            ),
        )
    }

    private fun showBenefitResubmission(benefit: Benefit) {
        startActivity(BenefitResubmissionActivity.newIntent(this, benefit))
    }

    private fun showMain(operation: Operation) {
        startActivity(
            Intent(this, MainActivity::class.java).apply {
                putExtra("extra_operation", operation)
                // CLEAR_TOP finishes every activity above an existing MainActivity, this one
                // included. SINGLE_TOP hands the intent to that instance through onNewIntent
                // instead of recreating it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            },
        )
    }

    companion object {
        private const val EXTRA_BENEFIT = "extra_benefit"

        fun newIntent(context: Context, benefit: Benefit): Intent =
            Intent(context, BenefitDetailsActivity::class.java).apply {
                putExtra(EXTRA_BENEFIT, benefit)
            }
    }
}
