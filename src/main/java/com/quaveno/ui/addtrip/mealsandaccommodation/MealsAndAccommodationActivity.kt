/*
 * Hosts the meals-and-accommodation step of adding a trip as a Compose screen whose state and user
 * actions are wired to MealsAndAccommodationViewModel. Callers build the launch intent with
 * newIntent, passing the expense, the mode and an early-return flag. The view model sends one-off
 * events, collected only while the activity is started, and each becomes a navigation step:
 * opening the purpose screen for a result, jumping back to MainActivity, returning the expense to
 * the caller, or showing an info dialog. An expense that the purpose screen sends back is bound
 * into the view model again.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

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
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.infodialog.InfoDialog
import com.quaveno.ui.infodialog.InfoModelFactory
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.purpose.PurposeActivity
import com.quaveno.utils.ExpenseResultContract
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MealsAndAccommodationActivity : Hilt_MealsAndAccommodationActivity() {

    companion object {
        const val EXTRA_FROM_EARLY_RETURN = "extra_from_early_return"

        /**
         * The expense and mode are stored under "extra_expense" and "extra_mode", with the mode
         * saved as its name string. The early-return flag defaults to false, so existing callers
         * need not pass it.
         */
        fun newIntent(
            context: Context,
            mode: Mode,
            expense: Expense,
            fromEarlyReturn: Boolean = false,
        ): Intent {
            return Intent(context, MealsAndAccommodationActivity::class.java).apply {
                putExtra("extra_expense", expense)
                putExtra("extra_mode", mode.name)
                putExtra(EXTRA_FROM_EARLY_RETURN, fromEarlyReturn)
            }
        }
    }

    private val viewModel: MealsAndAccommodationViewModel by viewModels()

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts. A null result leaves the view model's expense unchanged.
     */
    private val startPurposeActivityForResult =
        registerForActivityResult(ExpenseResultContract()) { expense: Expense? ->
            expense?.let { viewModel.bindExpense(expense) }
        }

    // Flag passed in by the caller through newIntent.
    private val fromEarlyReturn: Boolean by lazy {
        // Read lazily on first use inside setContent, and false when the extra is absent.
        intent.getBooleanExtra(EXTRA_FROM_EARLY_RETURN, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val state by viewModel.viewState.collectAsStateWithLifecycle()
            val snackbarError = viewModel.snackbarError
            MealsAndAccommodationScreen(
                viewState = state,
                onPerDiemHeaderSelected = viewModel::togglePerDiemSelectionForType,
                onSinglePerDiemItemSelected = viewModel::toggleSinglePerDiemSelection,
                onNextButtonClicked = viewModel::next,
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                snackbarError = snackbarError,
                onSnackbarDismissed = viewModel::hideSnackbarError,
                onEarlyReturnSwitched = viewModel::toggleEarlyReturn,
                fromEarlyReturn = fromEarlyReturn,
            )
        }
        // Collection runs only while the activity is at least STARTED, and it restarts after each
        // stop. Because of this, no navigation events are handled while the activity is in the
        // background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(::handleEvent)
            }
        }
    }

    /**
     * Each event maps to exactly one navigation action, and the when is used as an expression over
     * the event type.
     */
    private fun handleEvent(event: MealsAndAccommodationViewModel.Event) = when (event) {
        is MealsAndAccommodationViewModel.Event.OpenPurpose -> {
            showPurpose(event.expense)
        }

        is MealsAndAccommodationViewModel.Event.SubmitOperationEvent -> {
            showMain(event.operation)
        }

        is MealsAndAccommodationViewModel.Event.BackToSummaryScreen -> {
            backToExpenseSummary(event.expense)
        }

        is MealsAndAccommodationViewModel.Event.ShowTripPerDiemCalculationPopup -> {
            showTripPerDiemCalculationPopup()
        }
    }

    private fun showPurpose(expense: Expense) {
        val intent = PurposeActivity.newIntent(this, Mode.InFLow, expense)
        startPurposeActivityForResult.launch(intent)
    }

    /**
     * CLEAR_TOP with SINGLE_TOP removes the activities above an existing MainActivity and hands
     * this intent to that instance instead of creating a new one.
     */
    private fun showMain(expenseOperation: ExpenseOperation) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("extra_operation", expenseOperation)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Sends the expense back to the caller under the same "extra_expense" key that newIntent uses,
     * with RESULT_OK, and then closes this screen.
     */
    private fun backToExpenseSummary(expense: Expense) {
        val intent = Intent().apply {
            putExtra("extra_expense", expense)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The dialog is shown with a null fragment tag. The preference name is given to the builder
     * for its don't-show-again setting.
     */
    private fun showTripPerDiemCalculationPopup() {
        InfoDialog.Builder()
            .model(InfoModelFactory.makeTripPerDiemCalculationInfoPopup(this))
            .dontShowAgainPreferenceName("trip_per_diem_calculation_dismissed")
            .show(supportFragmentManager, null)
    }
}
