/*
 * Shows a single internet benefit's status, reimbursable amount and claim start date, and routes
 * the user's update and delete taps to a view model. The activity renders the screen from
 * view-model values and method references. It also listens for one-shot view-model events and
 * turns each into navigation, either to the payment screen or back to the main screen with a
 * delete operation. The screen wraps its content in a modal bottom sheet, which the status chip
 * opens and the sheet's own dismiss callback hides. The update description and the delete and
 * update buttons appear only when `benefitUpdateAllowed` is true.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.ui.benefits.BenefitStatusBottomSheetDialog
import com.quaveno.ui.benefits.BenefitStatusChip
import com.quaveno.ui.components.AppBottomSheetLayout
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.RowItemDataFactory
import com.quaveno.ui.components.SecondaryTextFloatingActionButton
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import org.joda.money.Money

/**
 * Activity that shows the user's internet benefit summary and lets them update or delete it.
 */
@AndroidEntryPoint
class InternetBenefitSummaryActivity : Hilt_InternetBenefitSummaryActivity() {

    /**
     * The `viewModels()` delegate with Hilt creates the view model lazily on first access and
     * keeps the same instance across configuration changes such as rotation.
     */
    private val viewModel: InternetBenefitSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The click handlers are bound method references, so the composable calls into the
            // view model without depending on its type, which keeps the screen usable on its own.
            InternetBenefitSummaryScreen(
                navigationAction = onBackPressedDispatcher::onBackPressed,
                onUpdateClick = viewModel::onUpdateClick,
                onDeleteClick = viewModel::onDeleteClick,
                status = viewModel.benefitStatus,
                reimbursableAmount = viewModel.reimbursableAmount,
                invoiceDate = viewModel.invoiceDate,
                benefitUpdateAllowed = viewModel.benefitUpdateAllowed
            )
        }
        lifecycleScope.launch {
            // `repeatOnLifecycle` runs this block only while the activity is at least STARTED and
            // cancels it on stop, so navigation is never started from the background. It
            // relaunches collection each time the activity starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each event type maps to exactly one navigation call.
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
        // The payment activity is pushed on top, so this summary stays in the back stack beneath
        // it.
        startActivity(InternetBenefitPaymentActivity.newIntent(this, benefit))
    }

    /**
     * Navigates to [MainActivity] with the given operation.
     */
    private fun showMain(operation: Operation) {
        Intent(this, MainActivity::class.java).run {
            // MainActivity must read the operation under this exact key to act on the delete.
            putExtra("extra_operation", operation)
            // With CLEAR_TOP and SINGLE_TOP, if MainActivity is already in the task, every
            // activity above it, including this one, is finished. The existing instance then
            // receives the intent through `onNewIntent` instead of a new instance being created.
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
                // Whatever reads the benefit for this screen must use this same key, or it will
                // find no benefit.
                putExtra("extra_benefit", benefit)
                // Returning the intent from `run` makes the whole block evaluate to the configured
                // intent.
                this
            }
    }
}

/**
 * Apart from the sheet state it remembers, the screen's data comes only from its parameters, so it
 * can render without an activity or view model.
 */
@Composable
fun InternetBenefitSummaryScreen(
    navigationAction: () -> Unit,
    onUpdateClick: () -> Unit,
    onDeleteClick: () -> Unit,
    status: BenefitStatus,
    reimbursableAmount: Money?,
    invoiceDate: String,
    benefitUpdateAllowed: Boolean
) {
    val coroutineScope = rememberCoroutineScope()
    // `show` and `hide` on this state are suspend functions that animate the sheet, which is why a
    // coroutine scope is remembered alongside it.
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    AppBottomSheetLayout(
        sheetContent = {
            BenefitStatusBottomSheetDialog(status) {
                coroutineScope.launch {
                    // The scope is tied to this composition, so a hide animation still running
                    // when the screen leaves composition is cancelled with it.
                    bottomSheetState.hide()
                }
            }
        },
        bottomSheetState
    ) {
        // The same sheet state is passed down so the chip inside the content can open the sheet
        // that this layout owns.
        InternetBenefitSummary(
            navigationAction,
            onUpdateClick,
            onDeleteClick,
            status,
            reimbursableAmount,
            invoiceDate,
            benefitUpdateAllowed,
            bottomSheetState
        )
    }
}

@Composable
private fun InternetBenefitSummary(
    navigationAction: () -> Unit,
    onUpdateClick: () -> Unit,
    onDeleteClick: () -> Unit,
    status: BenefitStatus,
    reimbursableAmount: Money?,
    invoiceDate: String,
    benefitUpdateAllowed: Boolean,
    state: ModalBottomSheetState
) {
    // This is a separate remembered scope, used only to launch the suspend `show` call from the
    // chip's click handler.
    val coroutineScope = rememberCoroutineScope()
    AppScaffold(
        title = stringResource(id = R.string.benefit_main_refund),
        navigationAction = navigationAction,
    ) {
        // `SpaceBetween` keeps the information column at the top and pushes the action row to the
        // bottom of the full-height column.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    start = AppTheme.dimensions.large,
                    end = AppTheme.dimensions.large,
                    bottom = AppTheme.dimensions.large
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Tapping the status chip opens the status explanation sheet
                BenefitStatusChip(
                    status = status,
                    modifier = Modifier.padding(vertical = AppTheme.dimensions.small)
                ) {
                    coroutineScope.launch {
                        state.show()
                    }
                }
                // A null amount omits the money text, so the spacer follows the chip directly.
                reimbursableAmount?.let {
                    BigMoneyText(
                        money = it
                    )
                }
                Spacer(modifier = Modifier.height(AppTheme.dimensions.small))
                // The update hint and its larger trailing gap appear only when updating is
                // allowed, so the date row moves up otherwise.
                if (benefitUpdateAllowed) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.illustration_documents_pink),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(AppTheme.dimensions.small))
                        Text(
                            text = stringResource(id = R.string.benefit_internet_update_benefit_description),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.s
                        )
                    }
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
                }

                SummaryRowItem(
                    itemData = RowItemDataFactory.makeSimpleRowItemDate(
                        name = stringResource(id = R.string.benefit_internet_update_claim_starting_date),
                        value = invoiceDate,
                    ),
                    horizontalPadding = 0.dp
                )
            }
            // When updates are not allowed, no buttons render and the screen is read-only.
            if (benefitUpdateAllowed) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    SecondaryTextFloatingActionButton(
                        onClick = onDeleteClick,
                        text = stringResource(id = R.string.delete),
                        contentPadding = PaddingValues()
                    )
                    TextFloatingActionButton(
                        onClick = onUpdateClick,
                        text = stringResource(id = R.string.benefit_internet_update_benefit),
                        contentPadding = PaddingValues()
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun InternetBenefitSummaryPreview() {
    AppTheme {
    }
}
