/*
 * Shows the details of one benefit as a Compose screen. The activity passes the view model's
 * values and callbacks into stateless composables. It also collects the view model's one-off
 * events to open receipts, open resubmission, or return to the main screen with a delete
 * operation. The screen sits inside a bottom sheet layout: the status chip opens a sheet that
 * explains the status. Deleting goes through a confirmation dialog before the view model's delete
 * callback runs.
 */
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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.ui.benefits.BenefitStatusBottomSheetDialog
import com.quaveno.ui.benefits.BenefitStatusChip
import com.quaveno.ui.benefits.DeleteBenefitDialog
import com.quaveno.ui.benefits.details.BenefitDetailsViewModel.TaxInfo
import com.quaveno.ui.components.AppBottomSheetLayout
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.MessageCard
import com.quaveno.ui.components.MessageCardData
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.theme.AppTheme
import org.joda.money.Money

@AndroidEntryPoint
class BenefitDetailsActivity : Hilt_BenefitDetailsActivity() {

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: BenefitDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The screen gets plain values and function references rather than the view model
            // itself, so the composables below depend only on their parameters.
            BenefitDetailsScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                isDeletable = viewModel.isDeletable,
                onConfirmDelete = viewModel::deleteBenefit,
                status = viewModel.status,
                reimbursableAmount = viewModel.reimbursableAmount,
                taxInfo = viewModel.taxInfo,
                messageCardData = viewModel.messageCardData,
                rowItems = viewModel.rowItems
            )
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted on start, so no navigation is started from the background.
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
                // The key is a string literal rather than a shared constant, so whatever reads
                // this extra has to use exactly the same text.
                putExtra("extra_operation", operation)
                // With CLEAR_TOP plus SINGLE_TOP, if MainActivity is already in the task, every
                // activity above it, including this one, is finished. The existing instance then
                // receives this intent through onNewIntent instead of being recreated.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            },
        )
    }

    companion object {
        private const val EXTRA_BENEFIT = "extra_benefit"

        /**
         * Builds the intent that opens this screen for a given benefit, storing it under
         * EXTRA_BENEFIT.
         */
        fun newIntent(context: Context, benefit: Benefit): Intent =
            Intent(context, BenefitDetailsActivity::class.java).apply {
                putExtra(EXTRA_BENEFIT, benefit)
            }
    }
}

@Composable
private fun BenefitDetailsScreen(
    navigationAction: () -> Unit,
    isDeletable: Boolean,
    onConfirmDelete: () -> Unit,
    status: BenefitStatus,
    reimbursableAmount: Money?,
    taxInfo: TaxInfo?,
    messageCardData: MessageCardData?,
    rowItems: List<RowItemData>,
) {
    // The sheet's show and hide are suspend functions, so callbacks that aren't coroutines need
    // this composition-bound scope to call them.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and appears only when the status chip is tapped. The same state is
    // passed down so the content can open it.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    // The sheet content is the status explanation, and its dismiss button animates the sheet
    // closed through the shared state.
    AppBottomSheetLayout(sheetState = state, sheetContent = {
        BenefitStatusBottomSheetDialog(status = status,
                onDismissButtonClick = { coroutineScope.launch { state.hide() } })
    }, content = {
        BenefitDetailsContent(
                navigationAction = navigationAction,
                isDeletable = isDeletable,
                onConfirmDelete = onConfirmDelete,
                status = status,
                taxInfo = taxInfo,
                reimbursableAmount = reimbursableAmount,
                messageCardData = messageCardData,
                rowItems = rowItems,
                state = state
        )
    })
}

@Composable
private fun BenefitDetailsContent(
    navigationAction: () -> Unit,
    isDeletable: Boolean,
    onConfirmDelete: () -> Unit,
    status: BenefitStatus,
    reimbursableAmount: Money?,
    taxInfo: TaxInfo?,
    messageCardData: MessageCardData?,
    rowItems: List<RowItemData>,
    state: ModalBottomSheetState,
) {
    val coroutineScope = rememberCoroutineScope()
    // Held with remember, not rememberSaveable, so an open confirmation dialog is lost on a
    // configuration change.
    var showDeleteConfirmationDialog by remember { mutableStateOf(false) }
    if (showDeleteConfirmationDialog) {
        // Both callbacks clear the flag first so the dialog leaves the composition. Confirm then
        // triggers the actual delete.
        DeleteBenefitDialog(onDismissDialog = {
            showDeleteConfirmationDialog = false
        }, onConfirmDialog = {
            showDeleteConfirmationDialog = false
            onConfirmDelete()
        })
    }
    AppScaffold(
            title = stringResource(R.string.benefit_summary_title),
            navigationAction = navigationAction,
            actions = {
                if (isDeletable) {
                    TextButton(onClick = {
                        showDeleteConfirmationDialog = true
                    }) {
                        Text(stringResource(R.string.delete), style = AppTheme.typography.s, color = AppTheme.colors.textPrimary)
                    }
                }
            }
    ) {
        // A plain Column with verticalScroll composes every child at once, which suits a short,
        // fixed summary.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = AppTheme.dimensions.large)) {

            // Tapping the chip opens the status bottom sheet owned by BenefitDetailsScreen.
            BenefitStatusChip(status = status, modifier = Modifier.padding(start = AppTheme.dimensions.large,
                    top = AppTheme.dimensions.small, bottom = AppTheme.dimensions.small),
                    onClick = { coroutineScope.launch { state.show() } })

            // Each optional block below is skipped when its value is null, so the layout simply
            // collapses around it.
            if (reimbursableAmount != null) {
                BigMoneyText(money = reimbursableAmount,
                        Modifier.padding(start = AppTheme.dimensions.large))
            }

            if (taxInfo != null) {
                // Because this when is an expression with no else branch, it must be exhaustive. A
                // new TaxInfo case will fail to compile here until it is mapped to a string.
                val benefitSummaryTaxable = when(taxInfo) {
                    TaxInfo.Taxable -> R.string.benefit_summary_taxable
                    TaxInfo.TaxFree -> R.string.benefit_summary_tax_free
                }

                Text(
                        text = stringResource(benefitSummaryTaxable),
                        modifier = Modifier
                                .padding(start = AppTheme.dimensions.large)
                                .offset(y = -AppTheme.dimensions.small),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.m)
            }

            if (messageCardData != null) {
                // Padded on start, top and end but not bottom; the spacer that follows supplies
                // the gap before the rows.
                MessageCard(messageCardData = messageCardData, modifier = Modifier
                        .padding(start = AppTheme.dimensions.large, top = AppTheme.dimensions.large,
                                end = AppTheme.dimensions.large))
            }

            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

            // Rows are drawn in list order. With an empty list, nothing follows the spacer.
            for (rowItem in rowItems) {
                SummaryRowItem(rowItem)
            }
        }
    }
}

@Preview
@Composable
private fun BenefitDetailsScreenPreview() {
    AppTheme {
    }
}
