/*
 * A closed set of message cards. Only the rejected case carries data, and its rejection reason may
 * be null.
 */
package com.quaveno.ui.expensesummary

sealed class MessageCardData {
    object ReceiptCandidateAdded : MessageCardData()
    object MileageCopiedInfo : MessageCardData()
    data class RejectedExpense(
            val rejectionReason: String? = null,
            val lastOperationAccount: String
    ) : MessageCardData()
    object TransactionCanceled : MessageCardData()
}
