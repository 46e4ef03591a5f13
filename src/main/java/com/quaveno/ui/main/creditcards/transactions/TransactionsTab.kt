/*
 * Shows a card's transactions as a Compose list, or an illustrated empty state when there are
 * none. TransactionsTab picks one of the two. Each row comes from TransactionListItem, which
 * passes its amount column to TransactionAmountText. That composable gets its colour, sign prefix
 * and strike-through from private extension helpers on CardTransaction, and getThumbnailIcon maps
 * the card kind and design to a drawable. MOCK_TRANSACTIONS supplies sample rows for the previews
 * at the end.
 */
package com.quaveno.ui.main.creditcards.transactions

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.data.models.creditcards.CardTransaction.CardInfo
import com.quaveno.data.models.creditcards.CardTransaction.CardInfo.Physical
import com.quaveno.data.models.creditcards.CardTransaction.CardInfo.SingleUse
import com.quaveno.data.models.creditcards.CardTransaction.CardInfo.Virtual
import com.quaveno.data.models.creditcards.CardTransaction.Status.Declined
import com.quaveno.data.models.creditcards.CardTransaction.Status.Pending
import com.quaveno.data.models.creditcards.CardTransaction.Status.Reversed
import com.quaveno.data.models.creditcards.CardTransaction.Type.Chargeback
import com.quaveno.data.models.creditcards.CardTransaction.Type.Purchase
import com.quaveno.data.models.creditcards.CardTransaction.Type.Refund
import com.quaveno.ui.components.ListItem
import com.quaveno.ui.components.ListItemDivider
import com.quaveno.ui.components.MoneyText
import com.quaveno.ui.main.creditcards.EmptyStateLayout
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.emerald100
import com.quaveno.utils.DateFormatUtils

import org.joda.money.CurrencyUnit.EUR
import org.joda.money.CurrencyUnit.JPY
import org.joda.money.CurrencyUnit.USD
import org.joda.money.Money

/**
 * Only emptiness of the list is checked, so callers must pass already filtered and ordered
 * transactions; the callback gets the CardTransaction of whichever row was tapped.
 */
@Composable
fun TransactionsTab(transactions: List<CardTransaction>, onTransactionSelected: (CardTransaction) -> Unit) {
    if (transactions.isNotEmpty()) {
        Transactions(transactions, onTransactionSelected)
    } else {
        TransactionsEmptyState()
    }
}

@Composable
private fun Transactions(transactions: List<CardTransaction>, onTransactionSelected: (CardTransaction) -> Unit) {
    // Fills the available space, with theme-defined top and bottom content padding around the
    // items.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = AppTheme.dimensions.small,
            bottom = AppTheme.dimensions.fabBottomPadding
        )
    ) {
        // A divider is emitted before every row, including the first, so the list opens with a
        // divider and has none after the last row. Each onClick lambda captures its own
        // transaction, so the callback receives that exact item.
        items(transactions) { transaction ->
            ListItemDivider(AppTheme.dimensions.large)
            TransactionListItem(transaction, onClick = { onTransactionSelected(transaction) })
        }
    }
}

@Composable
internal fun TransactionListItem(
    transaction: CardTransaction,
    onClick: () -> Unit
) {
    // Pending transactions get a secondary title colour; amountColor applies the same Pending rule
    // to the amount, so title and amount dim together.
    val textColor = if (transaction.status == Pending) {
        AppTheme.colors.textSecondary
    } else {
        AppTheme.colors.textPrimary
    }

    // The date arrives as a backend string and is reformatted here. With the first mock row, the
    // subtitle becomes "9491 • " followed by the presentation form of "2022-02-25".
    val formatedDate = DateFormatUtils.fromBackendToPresentationFormat(transaction.date)
    ListItem(
        title = transaction.merchant,
        icon = painterResource(
            id = transaction.cardInfo.getThumbnailIcon()
        ),
        modifier = Modifier.clickable(onClick = onClick),
        subtitle = "${transaction.cardInfo.last4Digits} • $formatedDate",
        titleColor = textColor,
        iconPadding = AppTheme.dimensions.small,
        rightSideContent = {
            Column(
                horizontalAlignment = Alignment.End
            ) {
                // Wrapped in an end-aligned Column because TransactionAmountText may emit two
                // MoneyText lines, which then stack right-aligned.
                TransactionAmountText(
                    transaction = transaction,
                    primaryAmountStyle = AppTheme.typography.mBold,
                    secondaryAmountStyle = AppTheme.typography.s
                )
            }
        }
    )
}

/**
 * Draws the settlement amount in the primary style, with colour, sign and strike-through from the
 * helpers below, and optionally the gross amount underneath. Only the primary line gets the
 * decoration and the optional currency symbol style. Both lines share the same prefix.
 */
@Composable
fun TransactionAmountText(
    transaction: CardTransaction,
    primaryAmountStyle: TextStyle,
    secondaryAmountStyle: TextStyle,
    primaryAmountCurrencyStyle: SpanStyle? = null
) {
    MoneyText(
        money = transaction.settlementAmount,
        style = primaryAmountStyle,
        color = transaction.amountColor(),
        prefix = transaction.getAmountPrefix(),
        textDecoration = transaction.getAmountTextDecoration(),
        currencySymbolStyle = primaryAmountCurrencyStyle
    )

    // Total gross amount is shown in a secondary style below the settlement amount.
    // If settlement and total gross amounts are equal, the total gross amount is not shown.
    if (transaction.settlementAmount != transaction.totalGrossAmount) {
        // For mock transaction 3 (USD 120.00 settlement, EUR 108.00 gross) both lines appear as
        // "+" amounts. For mock transaction 2 (EUR 80.00 on both) this second line is skipped. A
        // currency difference alone is enough to show it.
        MoneyText(
            money = transaction.totalGrossAmount,
            style = secondaryAmountStyle,
            color = AppTheme.colors.textSecondary,
            prefix = transaction.getAmountPrefix()
        )
    }
}

@Composable
private fun CardTransaction.amountColor(): Color {
    // Branch order matters: Pending is tested first, so a pending refund or chargeback is drawn in
    // the secondary colour, not emerald.
    return when {
        status == Pending -> AppTheme.colors.textSecondary

        // Credits back to the card are highlighted in emerald100, a fixed colour that does not
        // come from AppTheme.colors.
        type == Refund ||
            type == Chargeback -> emerald100

        else -> AppTheme.colors.textPrimary
    }
}

/**
 * Refunds and chargebacks get a leading "+". Every other type gets an empty prefix, so a purchase
 * is shown exactly as MoneyText formats the stored amount.
 */
private fun CardTransaction.getAmountPrefix() = when (type) {
    Refund,
    Chargeback -> "+"
    else -> ""
}

/**
 * Uses type checks rather than equality because the Declined status carries a message, e.g.
 * Declined("Forbidden fruit"). Any such instance, like any Reversed, gets a line-through; other
 * statuses get no decoration.
 */
private fun CardTransaction.getAmountTextDecoration() = when (status) {
    is Reversed,
    is Declined -> TextDecoration.LineThrough
    else -> null
}

@Composable
private fun TransactionsEmptyState() {
    // Passes an empty content slot, so the empty state shows only the illustration, title and
    // description.
    EmptyStateLayout(
        imageResId = R.drawable.illustration_no_transactions,
        title = stringResource(R.string.credit_card_transactions_no_transactions_title),
        description = stringResource(R.string.credit_card_transactions_no_transactions_description),
        content = { }
    )
}

/**
 * This when is an expression with no else branch, so every card kind and design must be listed;
 * adding a design to any kind's Design type leaves it non-exhaustive and stops compilation until
 * it is mapped here. Generic maps to the same generic thumbnail for all three kinds, and each ES
 * physical design reuses the drawable of its counterpart without the suffix.
 */
@DrawableRes
fun CardInfo.getThumbnailIcon(): Int = when (this) {
    is Physical -> when (design) {
        Physical.Design.Generic -> R.drawable.credit_card_thumbnail_generic
        Physical.Design.Circula -> R.drawable.credit_card_thumbnail_physical
        Physical.Design.PliantBlack -> R.drawable.credit_card_thumbnail_pliant_black
        Physical.Design.PliantBlackES -> R.drawable.credit_card_thumbnail_pliant_black
        Physical.Design.PliantBlue -> R.drawable.credit_card_thumbnail_pliant_blue
        Physical.Design.PliantBlueES -> R.drawable.credit_card_thumbnail_pliant_blue
    }
    is Virtual -> when (design) {
        Virtual.Design.Generic -> R.drawable.credit_card_thumbnail_generic
        Virtual.Design.Circula -> R.drawable.credit_card_thumbnail_virtual
        Virtual.Design.Pliant -> R.drawable.credit_card_thumbnail_pliant_virtual
    }
    is SingleUse -> when (design) {
        SingleUse.Design.Generic -> R.drawable.credit_card_thumbnail_generic
        SingleUse.Design.Circula -> R.drawable.credit_card_thumbnail_one_time
        SingleUse.Design.Pliant -> R.drawable.credit_card_thumbnail_pliant_one_time
    }
}

/**
 * Sample rows covering pending, confirmed and declined statuses, purchase and refund types, all
 * three card kinds, and both equal and differing settlement and gross amounts. The first row is
 * pending, so its title and amount both use the secondary colour. The fifth is declined and Pliant
 * virtual, so it shows struck-through JPY over EUR with the Pliant virtual thumbnail.
 */
val MOCK_TRANSACTIONS = listOf(
    CardTransaction(
        id = "transaction_id_1",
        type = Purchase,
        status = Pending,
        cardInfo = CardTransaction.CardInfo.Physical(
            last4Digits = "9491",
            design = CardTransaction.CardInfo.Physical.Design.Circula
        ),
        expenseInfo = CardTransaction.ExpenseInfo(
            id = "expense_id_1",
            status = CardTransaction.ExpenseInfo.Status.Submitted,
            type = CardTransaction.ExpenseInfo.Type.Payment
        ),
        merchant = "Hilton Berlin",
        date = "2022-02-25",
        settlementAmount = Money.ofMinor(USD, 1200000),
        totalGrossAmount = Money.ofMinor(EUR, 1080000)
    ),
    CardTransaction(
        id = "transaction_id_2",
        type = Purchase,
        status = CardTransaction.Status.Confirmed,
        cardInfo = CardTransaction.CardInfo.Virtual(
            last4Digits = "9492",
            design = CardTransaction.CardInfo.Virtual.Design.Circula,
            label = null
        ),
        expenseInfo = CardTransaction.ExpenseInfo(
            id = "expense_id_2",
            status = CardTransaction.ExpenseInfo.Status.Open,
            type = CardTransaction.ExpenseInfo.Type.Payment
        ),
        merchant = "Deutsche Bahn",
        date = "2022-02-25",
        settlementAmount = Money.ofMinor(EUR, 8000),
        totalGrossAmount = Money.ofMinor(EUR, 8000)
    ),
    CardTransaction(
        id = "transaction_id_3",
        type = Refund,
        status = CardTransaction.Status.Confirmed,
        cardInfo = CardTransaction.CardInfo.Virtual(
            last4Digits = "9492",
            design = CardTransaction.CardInfo.Virtual.Design.Circula,
            label = null
        ),
        expenseInfo = CardTransaction.ExpenseInfo(
            id = "expense_id_3",
            status = CardTransaction.ExpenseInfo.Status.Accepted,
            type = CardTransaction.ExpenseInfo.Type.Payment
        ),
        merchant = "Ikea",
        date = "2022-01-17",
        settlementAmount = Money.ofMinor(USD, 12000),
        totalGrossAmount = Money.ofMinor(EUR, 10800)
    ),
    CardTransaction(
        id = "transaction_id_4",
        type = Purchase,
        status = CardTransaction.Status.Declined("You're broke!"),
        cardInfo = CardTransaction.CardInfo.SingleUse(
            last4Digits = "9493",
            design = CardTransaction.CardInfo.SingleUse.Design.Circula,
            spendingPurpose = "You can use 1x cards only once. After the first transaction, this card will be automatically deactivated."
        ),
        expenseInfo = null,
        merchant = "Amazon",
        date = "2022-01-15",
        settlementAmount = Money.ofMinor(USD, 2000),
        totalGrossAmount = Money.ofMinor(EUR, 1800)
    ),
    CardTransaction(
        id = "transaction_id_5",
        type = Purchase,
        status = CardTransaction.Status.Declined("Forbidden fruit"),
        cardInfo = CardTransaction.CardInfo.Virtual(
            last4Digits = "9494",
            design = CardTransaction.CardInfo.Virtual.Design.Pliant,
            label = "Pliant card"
        ),
        expenseInfo = null,
        merchant = "Amazon",
        date = "2022-01-10",
        settlementAmount = Money.ofMinor(JPY, 20000),
        totalGrossAmount = Money.ofMinor(EUR, 1800)
    ),
    CardTransaction(
        id = "transaction_id_6",
        type = Purchase,
        status = CardTransaction.Status.Confirmed,
        cardInfo = CardTransaction.CardInfo.SingleUse(
            last4Digits = "9495",
            design = CardTransaction.CardInfo.SingleUse.Design.Pliant,
            spendingPurpose = "Buying potatoes"
        ),
        expenseInfo = null,
        merchant = "Dean & David",
        date = "2021-12-20",
        settlementAmount = Money.ofMinor(JPY, 20000),
        totalGrossAmount = Money.ofMinor(EUR, 1800)
    )
)

@Preview
@Composable
private fun TransactionsTabPreview() {
    // The preview is wrapped in AppTheme because the composables above read AppTheme dimensions,
    // colours and typography.
    AppTheme {
        TransactionsTab(
            transactions = MOCK_TRANSACTIONS,
            onTransactionSelected = {}
        )
    }
}

@Preview
@Composable
private fun EmptyTransactionsTabPreview() {
    AppTheme {
        // An empty list makes TransactionsTab take its else branch, so this preview renders
        // TransactionsEmptyState.
        TransactionsTab(
            transactions = listOf(),
            onTransactionSelected = {}
        )
    }
}
