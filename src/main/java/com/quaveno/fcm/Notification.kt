/*
 * Models the push-notification kinds the app handles as a sealed hierarchy and maps each kind to a
 * display title, a body text and a navigation target. The three properties each run a when over
 * the concrete subtype on every read and return null for any kind they do not cover.
 * ReceiptExtracted and Unknown fall through to null in all three. Card amounts are formatted with
 * their currency through MoneyFormatter and passed, with other fields, as format arguments to
 * string resources wrapped in TextWrapper.
 */
package com.quaveno.fcm

import com.quaveno.R
import com.quaveno.data.models.NavigationOperation
import com.quaveno.data.models.Operation
import com.quaveno.data.models.TextWrapper
import com.quaveno.ui.main.MainPresenter
import com.quaveno.utils.MoneyFormatter
import java.util.Date
import org.joda.money.Money

sealed class Notification {
    data class ExpenseRejected(
            val expenseId: String,
            val expenseType: String?,
            val operationComment: String?
    ) : Notification()

    data class BenefitRejected(val benefitId: String) : Notification()
    /**
     * Carries receipt data, but title, body and operation all return null for it.
     */
    data class ReceiptExtracted(
            val receiptId: String,
            val merchantName: String?,
            val categoryId: String?,
            val invoiceDate: String?,
            val totalGross: Money?,
            val updated: Date
    ) : Notification()

    /**
     * Nested sealed class, so card events are still Notification subtypes and each is matched by
     * its own branch below.
     */
    sealed class CreditCard : Notification() {
        data class TransactionConfirmed(
                val expenseId: String,
                val merchantName: String,
                val transactionAmount: Money
        ) : CreditCard()

        data class TransactionDeclined(
                val transactionId: String,
                val merchantName: String,
                val transactionAmount: Money
        ) : CreditCard()

        data class TransactionRefund(
                val expenseId: String,
                val merchantName: String,
                val transactionAmount: Money
        ) : CreditCard()

        /**
         * The open-expense count is kept as a String and passed unchanged, with month, as format
         * arguments to the end-of-month body.
         */
        data class ExpensesEndOfMonth(
                val numberOfOpenExpenses: String,
                val month: String
        ) : CreditCard()
    }

    /**
     * Holds the raw type string for a notification no other subtype matches; every property yields
     * null for it.
     */
    data class Unknown(val rawType: String?) : Notification()

    /**
     * Expense and benefit rejections use fixed titles, while the three card transaction kinds pass
     * the currency-formatted amount first and the merchant name second to their title resource.
     */
    val title: TextWrapper?
        get() = when (this) {
            is ExpenseRejected ->
                TextWrapper.StringResource(R.string.expense_update)
            is BenefitRejected ->
                TextWrapper.StringResource(R.string.benefit_update)
            is CreditCard.TransactionConfirmed ->
                TextWrapper.StringResource(R.string.credit_card_transaction_success_notification_title, MoneyFormatter.getMoneyFormattedWithCurrency(transactionAmount), merchantName)
            is CreditCard.TransactionDeclined ->
                TextWrapper.StringResource(R.string.credit_card_transaction_fail_notification_title, MoneyFormatter.getMoneyFormattedWithCurrency(transactionAmount), merchantName)
            is CreditCard.TransactionRefund ->
                TextWrapper.StringResource(R.string.credit_card_transaction_refund_notification_title, MoneyFormatter.getMoneyFormattedWithCurrency(transactionAmount), merchantName)
            is CreditCard.ExpensesEndOfMonth ->
                TextWrapper.StringResource(R.string.credit_card_end_of_month_notification_title)
            else -> null
        }

    /**
     * TransactionDeclined and TransactionRefund have titles but reach the else branch here, so
     * their body is null.
     */
    val body: TextWrapper?
        get() = when (this) {
            is ExpenseRejected ->
                when (this.expenseType) {
                    "MILEAGE" ->
                        if (operationComment.isNullOrEmpty()) {
                            // isNullOrEmpty treats null and "" alike, so an empty comment picks
                            // the text without a reason, the same as a missing one.
                            TextWrapper.StringResource(R.string.mileage_rejected_notif_body)
                        } else {
                            TextWrapper.StringResource(R.string.mileage_rejected_with_reason_notif_body, operationComment)
                        }
                    "FOLDER" -> if (operationComment.isNullOrEmpty())
                        TextWrapper.StringResource(R.string.folder_rejected_notif_body)
                    else
                        TextWrapper.StringResource(R.string.folder_rejected_with_reason_notif_body, operationComment)
                    "TRIP" ->
                        if (operationComment.isNullOrEmpty()) {
                            TextWrapper.StringResource(R.string.trip_rejected_notif_body)
                        } else {
                            TextWrapper.StringResource(R.string.trip_rejected_with_reason_notif_body, operationComment)
                        }
                    else -> if (operationComment.isNullOrEmpty())
                        // Any other expenseType, including null, gets the generic expense text.
                        // Matching is exact and case-sensitive, so "mileage" lands here, not in
                        // the MILEAGE branch.
                        TextWrapper.StringResource(R.string.expense_rejected_notif_body)
                    else
                        TextWrapper.StringResource(R.string.expense_rejected_with_reason_notif_body, operationComment)
                }
            is BenefitRejected -> TextWrapper.StringResource(R.string.benefit_rejected_notification_message)
            is CreditCard.TransactionConfirmed -> TextWrapper.StringResource(R.string.credit_card_transaction_success_notification_body)
            is CreditCard.ExpensesEndOfMonth -> TextWrapper.StringResource(R.string.credit_card_end_of_month_notification_body, numberOfOpenExpenses, month)
            else -> null
        }

    /**
     * Only TransactionConfirmed passes true as ShowExpense's second argument. Declined opens by
     * transactionId rather than an expense id. End-of-month opens the YourExpenses tab instead of
     * a single item.
     */
    val operation: Operation?
        get() = when (this) {
            is ExpenseRejected -> NavigationOperation.ShowExpense(expenseId)
            is BenefitRejected -> NavigationOperation.ShowBenefit(benefitId)
            is CreditCard.TransactionConfirmed -> NavigationOperation.ShowExpense(expenseId, true)
            is CreditCard.TransactionDeclined -> NavigationOperation.ShowTransaction(transactionId)
            is CreditCard.TransactionRefund -> NavigationOperation.ShowExpense(expenseId)
            is CreditCard.ExpensesEndOfMonth -> NavigationOperation.ShowTab(MainPresenter.NavigationItem.YourExpenses)
            else -> null
        }
}
