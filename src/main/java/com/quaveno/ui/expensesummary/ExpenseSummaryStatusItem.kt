/*
 * Draws an expense summary's status block as one lazy list item: an optional status chip, the
 * total amount, a gross-sum error and one message card. Each part appears only when its
 * constructor value allows it, and the values are only read. Click handlers go straight through to
 * the chip and the total section.
 */
package com.quaveno.ui.expensesummary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.data.ExpenseStatus
import com.quaveno.ui.addpayment.amount.BookingViewModelBase
import com.quaveno.ui.addpayment.amount.ErrorText
import com.quaveno.ui.components.InfoCard
import com.quaveno.ui.components.RejectionMessageCard
import com.quaveno.ui.components.SuccessCard
import com.quaveno.ui.theme.AppTheme
import org.joda.money.Money

/**
 * Each constructor value drives one part of the layout, and the two callbacks fire from the chip
 * and the amount section's edit button.
 */
internal class ExpenseSummaryStatusItem(
    private val expenseStatus: ExpenseStatus?,
    private val displayTotalAmount: Money?,
    private val viewState: BookingViewModelBase.ViewState,
    private val isOpenExpense: Boolean,
    private val showGrossSumError: Boolean,
    private val messageCardData: MessageCardData?,
    private val onExpenseStatusClick: () -> Unit,
    private val otherCurrencyAmount: Money?,
    private val creditCardPaymentData: CreditCardPaymentData?,
    private val showAmountEditButton: Boolean,
    private val onEditButtonClick: () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // When expenseStatus is null, no chip is drawn and nothing takes its place.
        if (expenseStatus != null) {
            ExpenseStatusChip(
                status = expenseStatus,
                onClick = onExpenseStatusClick,
                modifier = Modifier.padding(start = AppTheme.dimensions.large, top = AppTheme.dimensions.small)
            )
        }

        if (displayTotalAmount != null) {
            // The total label shows only in MultiSplit. A null total skips the whole section,
            // including the other-currency and card data.
            TotalAmountSection(
                isTotalAmountLabelVisible = viewState is BookingViewModelBase.ViewState.MultiSplit,
                totalAmount = displayTotalAmount,
                otherCurrencyAmount = otherCurrencyAmount,
                creditCardPaymentData = creditCardPaymentData,
                expenseStatus = expenseStatus,
                showEditButton = showAmountEditButton,
                onEditButtonClick = onEditButtonClick
            )
        }

        // All three conditions must hold: a MultiSplit view, an open expense and the error flag.
        // If any one is false, neither the spacer nor the error appears.
        if (viewState is BookingViewModelBase.ViewState.MultiSplit &&
            isOpenExpense &&
            showGrossSumError
        ) {
            Spacer(Modifier.Companion.height(AppTheme.dimensions.small))
            ErrorText(
                text = stringResource(R.string.payment_amount_gross_sum_error),
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.large)
            )
        }

        // At most one card is drawn. A null value leaves a large spacer in its place, and any
        // other value draws nothing.
        when (messageCardData) {
            is MessageCardData.RejectedExpense -> {
                // The rejection card shows which account acted last and the reason text from the
                // data.
                RejectionMessageCard(
                    fromAccount = messageCardData.lastOperationAccount,
                    message = messageCardData.rejectionReason,
                    modifier = Modifier.padding(AppTheme.dimensions.large)
                )
            }

            is MessageCardData.TransactionCanceled -> {
                InfoCard(
                    text = stringResource(R.string.expense_status_details_canceled_description),
                    modifier = Modifier.padding(AppTheme.dimensions.large)
                )
            }

            is MessageCardData.ReceiptCandidateAdded -> {
                SuccessCard(
                    text = stringResource(R.string.expense_summary_receipt_candidate_card_description),
                    modifier = Modifier.padding(AppTheme.dimensions.large)
                )
            }

            is MessageCardData.MileageCopiedInfo -> {
                InfoCard(
                    text = stringResource(R.string.expense_summary_mileage_copied_info),
                    modifier = Modifier.padding(AppTheme.dimensions.large)
                )
            }

            null -> {
                Spacer(Modifier.height(AppTheme.dimensions.large))
            }

            else -> {}
        }
    }
}
