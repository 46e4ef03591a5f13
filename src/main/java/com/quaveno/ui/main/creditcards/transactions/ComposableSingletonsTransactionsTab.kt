/*
 * Keeps composable lambdas for the transactions tab: an empty column body, and the tab drawn once
 * with the mock transactions and once with an empty list.
 */
package com.quaveno.ui.main.creditcards.transactions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsTransactionsTab
{
    // Adds no children to the column it is given.
    internal val lambda1: @Composable ColumnScope.() -> Unit =
        { /* Nothing */ }

    internal val lambda2: @Composable () -> Unit = {
        TransactionsTab(transactions = MOCK_TRANSACTIONS, onCLick = {})
    }

    internal val lambda3: @Composable () -> Unit = {
        TransactionsTab(transactions = emptyList(), onCLick = {})
    }
}
