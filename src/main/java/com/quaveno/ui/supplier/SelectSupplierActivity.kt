/*
 * Shows a supplier search and selection screen for an Expense and hands the Expense back to the
 * caller as the activity result. Callers start it through newIntent, which stores the expense
 * under "extra_expense". The Compose screen renders SelectSupplierViewModel state and passes
 * search, selection and save actions to it. The view model replies with events, and a
 * NavigateBackToSummaryScreen event closes the activity with RESULT_OK and the expense under the
 * same key.
 */
package com.quaveno.ui.supplier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.originatorsummary.Expense
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectSupplierActivity : Hilt_SelectSupplierActivity() {

    companion object {
        fun newIntent(context: Context, expense: Expense): Intent {
            return Intent(context, SelectSupplierActivity::class.java)
                .putExtra("extra_expense", expense)
        }
    }

    private val viewModel by viewModels<SelectSupplierViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val screenState = viewModel.viewState.collectAsStateWithLifecycle()
            SelectSupplierScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                searchText = viewModel.searchText,
                viewState = screenState.value,
                selectedSupplier = viewModel.selectedSupplierListItem,
                onSearchTextChanged = { viewModel.updateSearchText(it) },
                onSupplierSelected = { viewModel.onSupplierSelected(it) },
                onSaveClicked = { viewModel.onSaveClicked() },
            )
        }
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and resumes when it returns,
            // so no event is handled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { handleEvent(it) }
            }
        }
    }

    private fun handleEvent(event: SelectSupplierViewModel.Event) {
        when (event) {
            is SelectSupplierViewModel.Event.NavigateBackToSummaryScreen -> {
                backToExpenseSummary(event.expense)
            }
        }
    }

    private fun backToExpenseSummary(expense: Expense) {
        val returnIntent = Intent().apply {
            putExtra("extra_expense", expense)
        }
        // The result has to be set before finish so that it is delivered to the caller.
        setResult(RESULT_OK, returnIntent)
        finish()
    }
}
