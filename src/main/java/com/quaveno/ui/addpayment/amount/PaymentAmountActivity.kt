package com.quaveno.ui.addpayment.amount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.date.InvoiceDateActivity
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.utils.ExpenseResultContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentAmountActivity : Hilt_PaymentAmountActivity() {
    @Inject
    lateinit var bookingNavigatorFactory: BookingNavigator.BookingNavigatorFactory
    private lateinit var bookingNavigator: BookingNavigator
    private val viewModel: PaymentAmountViewModel by viewModels()

    /**
     * Registered as a property initialiser so the launcher exists before the activity is started,
     * as AndroidX requires. A null expense, such as on cancel, leaves the current state unchanged.
     */
    private val startInvoiceDateActivityForResult =
        registerForActivityResult(ExpenseResultContract()) { expense ->
            if (expense != null) {
                viewModel.bindExpense(expense)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PaymentAmountScreen(
                onBackClicked = onBackPressedDispatcher::onBackPressed,
                viewState = viewModel.viewState,
                mode = viewModel.mode,
                isOpenExpense = viewModel.isOpenExpense,
                showExtractedFieldsSnackbar = viewModel.isOcrExtracted,
                isNothingExtractedFromOcr = viewModel.isNothingExtractedFromOcr,
                totalAmount = viewModel.totalAmount,
                onTotalAmountChanged = viewModel::onTotalAmountChanged,
                onCurrencyClicked = viewModel::openCurrencySelector,
                receipt = viewModel.displayableReceipt,
                onReceiptsPreviewClicked = viewModel::openReceiptsPreview,
                onAmountManuallyEditedForSplit = viewModel::onSplitAmountChanged,
                onSplitAmountEditingStarted = viewModel::openSplitAmount,
                onAddNewCostCentreClicked = { viewModel.addNewSplit(false) },
                onCostCentreSplitDeleted = viewModel::deleteSplit,
                shouldShowMissingMandatoryFieldsSnackbar = viewModel.showMissingMandatoryFieldsSnackbar,
                onMissingMandatoryFieldsSnackbarDismissed = viewModel::onMissingMandatoryFieldsSnackbarDismissed,
                shouldShowGrossSumErrorSnackbar = viewModel.showGrossSumErrorSnackbar,
                onGrossSumErrorSnackbarDismissed = viewModel::onGrossSumErrorSnackbarDismissed,
                shouldShowGrossSumError = viewModel.showGrossSumError,
                validationMode = viewModel.validationMode,
                isSubmitEnabled = viewModel.isNextEnabled,
                onSubmitClicked = viewModel::next
            )
        }

        // Events are collected only while at least STARTED. Collection stops on stop and restarts
        // on start, so navigation never runs while the activity is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event -> handleEvent(event) }
            }
        }

        // Inside the booking flow, back hands the edited expense back to the caller.
        onBackPressedDispatcher.addCallback(this) {
            // Outside the flow no result is set, so the caller receives RESULT_CANCELED.
            if (viewModel.isInFlow) {
                val intent = Intent()
                // The same "extra_expense" key carries the expense both into this activity and
                // back out as a result.
                intent.putExtra("extra_expense", viewModel.populatedExpense)
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }

        // The navigator is created after the event collector is launched, but collection starts
        // only once the activity reaches STARTED, after onCreate returns, so it is always
        // initialised before an OpenCurrencySelector event is handled.
        bookingNavigator = bookingNavigatorFactory.create(viewModel)
    }

    private fun handleEvent(event: PaymentAmountViewModel.Event) {
        when (event) {
            is PaymentAmountViewModel.Event.OpenReceiptsPreview -> openReceiptsPreview(event.expense)
            is PaymentAmountViewModel.Event.OpenInvoiceDate -> openInvoiceDate(event.expense)
            is PaymentAmountViewModel.Event.BackToSummaryScreen -> backToExpenseSummary(event.expense)
            is PaymentAmountViewModel.Event.OpenCurrencySelector -> bookingNavigator.openCurrencySelector(event.currencyUnit)
        }
    }

    private fun backToExpenseSummary(expense: Expense) {
        val intent = Intent()
        intent.putExtra("extra_expense", expense)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun openInvoiceDate(expense: Expense) {
        startInvoiceDateActivityForResult.launch(
            InvoiceDateActivity.newIntent(this, Mode.InFLow, expense)
        )
    }

    private fun openReceiptsPreview(expense: Expense) {
        // Started without a result callback, so nothing from the preview flows back into this
        // screen.
        startActivity(InFlowReceiptsPreviewActivity.newIntent(this, expense))
    }

    companion object {
        fun newIntent(
            context: Context,
            mode: Mode,
            expense: Expense,
            nothingIsExtractedFromOcr: Boolean = false
        ) = Intent(context, PaymentAmountActivity::class.java).apply {
            putExtra("extra_expense", expense)
            // Passed as the enum name, so renaming a Mode constant changes the value stored in the
            // intent.
            putExtra("extra_mode", mode.name)
            putExtra("extra_nothing_is_extracted_from_ocr", nothingIsExtractedFromOcr)
        }
    }
}
