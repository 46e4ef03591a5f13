package com.quaveno.ui.main.creditcards.transactions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.utils.IntentResolver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransactionSummaryActivity : Hilt_TransactionSummaryActivity() {

    /**
     * Hilt fills this during onCreate, so it must not be read before then.
     */
    @Inject
    lateinit var intentResolver: IntentResolver

    /**
     * The view model outlives configuration changes, so state survives rotation.
     */
    internal val viewModel: TransactionSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TransactionSummaryScreen(
                viewModel.transaction,
                onClickBack = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onShowExpense = {
                    viewModel.showExpense()
                },
                viewModel.expenseInfo,
                viewModel.snackbarError,
                dismissError = {
                    viewModel.clearSnackbarError()
                }
            )
        }

        lifecycleScope.launch {
            // Collection stops whenever the activity falls below STARTED and restarts on the next
            // start, so navigation events are never handled while the activity is in the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is TransactionSummaryViewModel.Event.NavigateToExpenseSummary ->
                            navigateToExpenseSummary(event.expense)
                    }
                }
            }
        }
    }

    internal fun navigateToExpenseSummary(expense: Expense) {
        startActivity(intentResolver.getExpenseDetailsIntent(this, expense))
    }

    companion object {

        const val TRANSACTION_EXTRA = "extra_transaction"

        fun newIntent(context: Context, transaction: CardTransaction): Intent =
            Intent(context, TransactionSummaryActivity::class.java).apply {
                // putExtra compiles only because CardTransaction is Parcelable or Serializable;
                // readers of the extra must use this same key.
                putExtra(TRANSACTION_EXTRA, transaction)
            }
    }
}
