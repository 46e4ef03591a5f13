/*
 * Hosts a Compose screen for picking an earlier expense and turns a pick into navigation. The view
 * model's state drives the screen, and the screen's callbacks feed back into the view model.
 * One-off events from the view model are collected separately and passed to handleEvent, which
 * starts the matching summary activity. newIntent builds the launching intent with the expense
 * type stored under the "expenseType" extra.
 */
package com.quaveno.ui.oldexpense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addtrip.tripsummary.TripSummaryActivity
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectOldExpenseActivity : Hilt_SelectOldExpenseActivity() {

    internal val viewModel: SelectOldExpenseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The state is collected only while the activity is at least STARTED, and the latest
            // value recomposes the screen.
            val state by viewModel.viewState.collectAsStateWithLifecycle()

            SelectOldExpenseScreen(
                viewState = state,
                searchTextChangedAction = viewModel::updateSearchText,
                onUpdateSearchState = viewModel::updateSearchState,
                expenseSelectedAction = viewModel::onExpenseSelected,
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                expenseType = state.expenseType
            )
        }

        lifecycleScope.launch {
            // Collection restarts on each start and is cancelled on stop, so navigation events are
            // not acted on while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }

    internal fun handleEvent(event: SelectOldExpenseViewModel.Event) {
        when (event) {
            is SelectOldExpenseViewModel.Event.NavigateToNextStep -> {
                // Only TRIP and MILEAGE lead to another screen, and any other type drops the event
                // with no effect.
                when (event.expenseType) {
                    SelectOldExpenseViewModel.ExpenseType.TRIP -> {
                        navigateToTripSummary(event.expense, event.copiedExpenseInfo)
                    }
                    SelectOldExpenseViewModel.ExpenseType.MILEAGE -> {
                        // The same copied info goes in under the copiedMileageInfo parameter of
                        // this screen's intent factory.
                        startActivity(
                            ExpenseSummaryActivity.newIntent(
                                this,
                                event.expense,
                                copiedMileageInfo = event.copiedExpenseInfo
                            )
                        )
                    }
                    else -> { /* Other expense types not handled here */ }
                }
            }
        }
    }

    /**
     * The copied info may be null, and it is passed on unchanged.
     */
    private fun navigateToTripSummary(expense: Expense, copiedExpenseInfo: CopiedExpenseInfo?) {
        startActivity(TripSummaryActivity.newIntent(this, expense, copiedExpenseInfo))
    }

    companion object {
        fun newIntent(context: Context, expenseType: SelectOldExpenseViewModel.ExpenseType): Intent {
            val intent = Intent(context, SelectOldExpenseActivity::class.java)
            // The key "expenseType" must match whatever reads this extra on the receiving side.
            intent.putExtra("expenseType", expenseType)
            return intent
        }
    }
}
