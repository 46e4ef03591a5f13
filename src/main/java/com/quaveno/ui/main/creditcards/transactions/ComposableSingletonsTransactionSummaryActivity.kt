/*
 * Keeps composable lambdas as fields of a single object, so each is built once and can be passed
 * around as a value. lambda2 places a SnackbarHost on the state it is given and draws every
 * snackbar in it with lambda1. lambda3 shows the transaction summary screen filled with sample
 * data: the fourth mock transaction, an open payment expense, and no snackbar error.
 */
package com.quaveno.ui.main.creditcards.transactions

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.ui.components.WarningCard
import com.quaveno.ui.theme.AppTheme

object ComposableSingletonsTransactionSummaryActivity
{
    // Turns the snackbar's message into a warning card, padded by the large dimension on the
    // start, end and bottom but not the top, and raised by the extra-small dimension.
    internal val lambda1: @Composable (SnackbarData) -> Unit = { data ->
        WarningCard(
            message = data.message,
            modifier = Modifier.padding(start = AppTheme.dimensions.large,
                                        end = AppTheme.dimensions.large,
                                        bottom = AppTheme.dimensions.large),
            elevation = AppTheme.dimensions.xSmall,
        )
    }

    // Any snackbar shown through this host appears as the warning card from lambda1.
    internal val lambda2: @Composable (SnackbarHostState) -> Unit = { state ->
        SnackbarHost(hostState = state, snackbar = lambda1)
    }

    // Preview content for the transaction summary screen
    internal val lambda3: @Composable () -> Unit = {
        TransactionSummaryScreen(
            transaction = MOCK_TRANSACTIONS[3],
            navigationAction = {},
            onActionButtonClick = {},
            expenseInfo = CardTransaction.ExpenseInfo(id = "expense_id",
                                                      status = CardTransaction.ExpenseInfo.Status.Open,
                                                      type = CardTransaction.ExpenseInfo.Type.Payment),
            snackbarError = null,
            onSnackbarDismissed = {},
        )
    }
}
