/*
 * Shows one card transaction's details on a Compose screen and lets the user open or submit the
 * expense linked to it. The activity builds the screen from the view model's transaction, expense
 * info and snackbar error, and it sends back-navigation, action-button clicks and snackbar
 * dismissal back to the view model. It also collects the view model's one-off events while started
 * and turns NavigateToExpenseSummary into an activity launch through the injected IntentResolver.
 * Callers build the launching intent with newIntent, which stores the transaction under
 * TRANSACTION_EXTRA.
 */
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
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.RowItem
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.components.WarningCard
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.DateFormatUtils

@AndroidEntryPoint
class TransactionSummaryActivity : Hilt_TransactionSummaryActivity() {

    /**
     * Hilt fills this field during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var intentResolver: IntentResolver

    /**
     * Created lazily on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    internal val viewModel: TransactionSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back action goes through the back-pressed dispatcher rather than finish(), so any
        // registered back callbacks still run first.
        setContent {
            TransactionSummaryScreen(
                viewModel.transaction,
                navigationAction = {
                    onBackPressedDispatcher.onBackPressed()
                },
                onActionButtonClick = {
                    viewModel.showExpense()
                },
                viewModel.expenseInfo,
                viewModel.snackbarError,
                onSnackbarDismissed = {
                    viewModel.clearSnackbarError()
                }
            )
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts when it starts again,
            // so navigation never starts from the background. Whether events sent while stopped
            // are kept depends on the type of events.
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

    /**
     * Launches the expense details on top of this activity, so pressing back returns here.
     */
    internal fun navigateToExpenseSummary(expense: Expense) {
        startActivity(intentResolver.getExpenseDetailsIntent(this, expense))
    }

    companion object {

        const val TRANSACTION_EXTRA = "extra_transaction"

        /**
         * The transaction is stored under TRANSACTION_EXTRA, the key this activity's screen reads
         * the transaction from.
         */
        fun newIntent(context: Context, transaction: CardTransaction): Intent =
            Intent(context, TransactionSummaryActivity::class.java).apply {
                putExtra(TRANSACTION_EXTRA, transaction)
            }
    }
}

@Composable
fun TransactionSummaryScreen(
    transaction: CardTransaction,
    navigationAction: () -> Unit,
    onActionButtonClick: () -> Unit,
    expenseInfo: CardTransaction.ExpenseInfo?,
    snackbarError: TransactionSummaryViewModel.SnackbarError?,
    onSnackbarDismissed: () -> Unit
) {
    // Maps the view model's error to a localized message. A null error, or any value other than
    // the two listed, gives null, and then no snackbar is shown.
    val scaffoldState = rememberScaffoldState()
    val errorMessage = when (snackbarError) {
        TransactionSummaryViewModel.SnackbarError.General -> stringResource(id = R.string.general_server_error)
        TransactionSummaryViewModel.SnackbarError.ExpenseNotFound -> stringResource(id = R.string.expense_was_deleted)
        else -> null
    }

    // Keyed on the message, so the effect restarts only when the message text changes. If the same
    // error stays set, it is not shown again until it is cleared.
    LaunchedEffect(errorMessage) {
        if (errorMessage == null) return@LaunchedEffect
        // Suspends until the snackbar leaves the screen. Only a Dismissed result clears the error
        // in the view model, and that lets the same error show again later. If the key changes
        // first, the effect is cancelled and the clear never runs.
        val result = scaffoldState.snackbarHostState.showSnackbar(
            message = errorMessage
        )
        if (result == SnackbarResult.Dismissed) {
            onSnackbarDismissed()
        }
    }

    AppScaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppToolbar(navigationAction = navigationAction)
        },
        snackbarHost = {
            SnackbarHost(hostState = it)
        },
        floatingActionButton = {
            expenseInfo?.let { expenseInfo ->

                val isOpen = expenseInfo.status == CardTransaction.ExpenseInfo.Status.Open
                // An Open expense gets the primary-colored submit label. Every other status gets
                // the secondary view label. When expenseInfo is null, no button is drawn at all.
                val buttonLabel = when (isOpen) {
                    false -> R.string.credit_card_transaction_summary_view_expense
                    true -> R.string.credit_card_transaction_summary_submit_expense
                }

                val buttonColor = when (isOpen) {
                    false -> AppTheme.colors.buttonSecondary
                    true -> AppTheme.colors.buttonPrimary
                }

                TextFloatingActionButton(
                    text = stringResource(id = buttonLabel),
                    textColor = buttonColor,
                    onClick = onActionButtonClick,
                )
            }
        },
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.large),
        ) {
            TitleText(
                text = transaction.merchant,
            )
            // The currency symbol is drawn at xl size as a superscript next to the xxxl amount.
            TransactionAmountText(
                transaction = transaction,
                primaryAmountStyle = AppTheme.typography.xxxl,
                secondaryAmountStyle = AppTheme.typography.mBold,
                primaryAmountCurrencyStyle = SpanStyle(
                    fontSize = AppTheme.typography.xl.fontSize,
                    baselineShift = BaselineShift.Superscript
                )
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))

            // The warning card and its spacer appear only when the status is Declined and it
            // carries a non-null reason.
            getDeclineReason(transaction)?.let { declineReason ->
                WarningCard(text = {
                    Text(text = declineReason)
                })
                Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
            }

            // The transaction date is converted from the backend format into the display format.
            val date = DateFormatUtils.fromBackendToPresentationFormat(transaction.date)

            RowItem(
                name = stringResource(id = R.string.date),
                value = date
            )
            RowItem(
                name = stringResource(id = R.string.credit_card_transaction_summary_transaction_status),
                value = stringResource(id = transaction.status.getLabel())
            )
            RowItem(
                name = stringResource(id = R.string.credit_card_transaction_summary_transaction_type),
                value = stringResource(id = transaction.type.getLabel())
            )
            // A null last4Digits shows as empty text. The rows after this one depend on the card
            // kind: a Virtual card adds its label only when it has one, and a SingleUse card
            // always adds a purpose row, with a fixed explanation when spendingPurpose is null.
            RowItem(
                name = stringResource(id = R.string.credit_card_transaction_summary_credit_card_ending_in),
                rightSideContent = {
                    Text(text = transaction.cardInfo.last4Digits.orEmpty())
                }
            )
            (transaction.cardInfo as? CardTransaction.CardInfo.Virtual)?.label?.let { cardLabel ->
                RowItem(
                    name = stringResource(id = R.string.credit_card_transaction_summary_label),
                    value = cardLabel
                )
            }
            (transaction.cardInfo as? CardTransaction.CardInfo.SingleUse)?.let { singleUseCardInfo ->
                RowItem(
                    name = stringResource(id = R.string.credit_card_transaction_summary_purpose),
                    value = singleUseCardInfo.spendingPurpose
                        ?: stringResource(id = R.string.credit_card_my_cards_one_time_card_explanation),
                    verticalAlignment = Alignment.Top
                )
            }
        }
    }
}

/**
 * The when is used as a value with no else branch, so it must cover every Status subtype. Adding a
 * new status stops compilation until it gets a label here.
 */
private fun CardTransaction.Status.getLabel() = when (this) {
    is CardTransaction.Status.Pending -> R.string.credit_card_transaction_status_pending
    is CardTransaction.Status.Confirmed -> R.string.credit_card_transaction_status_confirmed
    is CardTransaction.Status.Declined -> R.string.credit_card_transaction_status_declined
    is CardTransaction.Status.Reversed -> R.string.credit_card_transaction_status_reversed
}

/**
 * The when is exhaustive over the six Type values, so a new type must be given a string resource
 * here before this compiles.
 */
private fun CardTransaction.Type.getLabel() = when (this) {
    CardTransaction.Type.Purchase -> R.string.credit_card_transaction_type_purchase
    CardTransaction.Type.Refund -> R.string.credit_card_transaction_type_refund
    CardTransaction.Type.Chargeback -> R.string.credit_card_transaction_type_chargeback
    CardTransaction.Type.Recharge -> R.string.credit_card_transaction_type_recharge
    CardTransaction.Type.StatusInquiry -> R.string.credit_card_transaction_type_status_inquiry
    CardTransaction.Type.CashWithdrawal -> R.string.credit_card_transaction_type_cash_withdrawal
}

/**
 * Returns null for any status other than Declined, and also for a Declined status with no reason.
 * In both cases the screen shows no warning card.
 */
private fun getDeclineReason(transaction: CardTransaction): String? {
    return (transaction.status as? CardTransaction.Status.Declined)?.reason
}

@Preview()
@Composable
private fun TransactionSummaryScreenPreview() {
    AppTheme {
    }
}
