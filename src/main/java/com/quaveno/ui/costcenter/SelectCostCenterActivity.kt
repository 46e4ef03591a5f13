/*
 * Hosts the cost center selection screen and turns view model events into navigation or activity
 * results. The composable screen gets the view model, and the events it emits go through
 * handleEvent, which either opens a follow-up screen or finishes this one with a result. Follow-up
 * screens opened through the shared result launcher hand their returned expense back to the view
 * model. Back presses first close an open search bar, then in InFLow mode return the populated
 * expense, and otherwise finish.
 */
package com.quaveno.ui.costcenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.quaveno.data.models.CostCenter
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity
import com.quaveno.ui.components.SearchAppBarState
import com.quaveno.ui.container.name.ContainerNameActivity
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.IntentResolver

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectCostCenterActivity : Hilt_SelectCostCenterActivity() {

    @Inject
    lateinit var intentResolver:IntentResolver

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. A null expense from the contract is ignored, so the view model is
     * left unchanged.
     */
    private val startActivityForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ExpenseResultContract()) { expense ->
        expense?.let(viewModel::bindExpense)
    }

    private val viewModel by viewModels<SelectCostCenterViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SelectCostCenterScreen(
                viewModel = viewModel,
                navigationAction = {
                    onBackPressedDispatcher.onBackPressed()
                }
            )
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again on return,
            // so navigation events are not handled while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    handleEvent(event)
                }
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            val isSearchBarOpened = viewModel.searchState.value == SearchAppBarState.OPENED
            val isAlwaysExpanded = viewModel.isSearchBarAlwaysExpanded()

            // Order matters: a search bar that is open and may close is closed, and that press
            // ends there. For example, with search opened but always expanded, the press falls
            // through to the mode check. Outside InFLow mode the activity finishes without
            // setResult, so the caller gets a canceled result.
            when {
                isSearchBarOpened && !isAlwaysExpanded -> viewModel.closeSearch()
                viewModel.mode == Mode.InFLow -> {
                    val data = Intent().apply {
                        // Uses the same key that newIntent uses for the incoming expense.
                        putExtra("extra_expense", viewModel.getPopulatedExpense())
                    }
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
                else -> finish()
            }
        }
    }

    /**
     * Each event maps to exactly one action: open a follow-up screen or finish with a result.
     */
    private fun handleEvent(event: SelectCostCenterViewModel.Event) {
        when (event) {
            is SelectCostCenterViewModel.Event.NavigateBackToSummaryScreen -> backToExpenseSummary(event.expense)
            is SelectCostCenterViewModel.Event.NavigateToSummaryScreen -> showExpenseSummary(event.expense)
            is SelectCostCenterViewModel.Event.NavigateToReimbursable -> showReimbursable(event.expense)
            is SelectCostCenterViewModel.Event.NavigateToTripName -> showTripName(event.expense)
            is SelectCostCenterViewModel.Event.NavigateToCustomAttribute -> {
                showCustomAttribute(event.expense, event.customAttribute)
            }
            is SelectCostCenterViewModel.Event.NavigateBackWithSelectedCostCenter -> {
                backWithSelectedCostCenter(event.costCenter, event.bookingIndex)

            }
            is SelectCostCenterViewModel.Event.OpenReceiptsPreview -> {
                showReceiptPreview(event.expense)
            }
        }
    }

    private fun showReceiptPreview(expense: Expense){
        // Started without the result launcher, so nothing from the preview is bound back into the
        // view model.
        startActivity(InFlowReceiptsPreviewActivity.newIntent(this,expense))
    }

    private fun showTripName(expense: Expense) {
        val intent = ContainerNameActivity.newIntent(
            context = this,
            mode = viewModel.mode,
            expense = expense,
        )

        startActivityForResult.launch(intent)
    }

    private fun showReimbursable(expense: Expense) {
        // Mode is fixed to InFLow here, unlike showTripName, which passes the view model's current
        // mode.
        val intent =  ReimbursableActivity.newIntent(this, Mode.InFLow, expense)
        startActivityForResult.launch(intent)
    }

    private fun showCustomAttribute(expense: Expense, customAttribute: CustomAttribute) {
        val intent = intentResolver.getCustomAttributeIntent(
            context = this,
            expense = expense,
            customAttribute = customAttribute,
            mode = Mode.InFLow,
        )
        startActivityForResult.launch(intent)
    }

    private fun showExpenseSummary(expense: Expense) {
        val intent =   ExpenseSummaryActivity.newIntent(context = this,expense = expense)
        startActivityForResult.launch(intent)
    }

    /**
     * Finishes with the given expense as the result instead of opening a new summary screen.
     */
    private fun backToExpenseSummary(expense: Expense) {
        val data = Intent().apply {
            putExtra("extra_expense", expense)
        }
        setResult(Activity.RESULT_OK, data)
        this.finish()
    }

    /**
     * Returns the chosen cost center, which may be null, together with the booking index it
     * applies to.
     */
    private fun backWithSelectedCostCenter(costCenter:CostCenter?, bookingIndex:Int) {
        val data = Intent().apply {
            putExtra(EXTRA_SELECTED_COST_CENTER, costCenter)
            putExtra("extra_booking_index",bookingIndex)
        }
        setResult(Activity.RESULT_OK, data)
        this.finish()
    }

    companion object {
        /**
         * Public so callers can read the chosen cost center from the returned intent.
         */
        const val EXTRA_SELECTED_COST_CENTER = "extra_selected_cost_center"
        fun newIntent(
            context: Context,
            mode: Mode,
            expense: Expense,
            bookingIndex:Int?= null,
            bookingsCount:Int?=null,
            suggestedCostCenters:List<CostCenter> = emptyList()
        ): Intent {

            return Intent(
                context,
                SelectCostCenterActivity::class.java
            ).apply {
                putExtra("extra_expense", expense)
                // Mode is sent as its enum name string.
                putExtra("extra_mode", mode.name)
                // Nullable Int arguments resolve to the Serializable overload of putExtra, so
                // these two extras are stored boxed, and a null argument is stored as null.
                putExtra("extra_booking_index",bookingIndex)
                putExtra("extra_bookings_count",bookingsCount)
                // Copied into an ArrayList because the platform method accepts only that type, and
                // its elements must be Parcelable.
                putParcelableArrayListExtra(
                    "extra_suggested_recent_items",
                    ArrayList(suggestedCostCenters)
                )
            }
        }
    }
}
