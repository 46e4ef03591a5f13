/*
 * Maps an expense's status string, falling back on its expense state, to one of the ExpenseStatus
 * objects.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Expense

object ExpenseStatuses {

    fun getStatusFor(expense: Expense) =
        getStatusFor(expense.status, expense.expenseState)

    private fun getStatusFor(status: String?, expenseState: String?): ExpenseStatus {
        status?.let {
            when (it) {
                "AUTHORIZED" -> return AuthorizedExpenseStatus
                "APPROVED" -> return ApprovedExpenseStatus
                "CONTROLLED" -> return ControlledExpenseStatus
                "REJECTED" -> return RejectedExpenseStatus
                "REPORTED" -> return ReportedExpenseStatus
                "TRANSACTION_CANCELLED" -> return TransactionCanceledExpenseStatus
                "UNPROCESSED" -> return UnprocessedExpenseStatus
                "TRANSACTION_QUEUED" -> {
                    // A queued transaction whose state is OPEN maps to the Draft variant; any
                    // other state, including null, maps to NonDraft.
                    return if (expenseState == "OPEN") TransactionQueuedExpenseStatus.Draft
                    else TransactionQueuedExpenseStatus.NonDraft
                }
            }
        }

        // Reached for a null or unlisted status. For example, status "FOO" with state "OPEN" gives
        // DraftExpenseStatus, and any other state gives UnprocessedExpenseStatus.
        return if (expenseState == "OPEN") DraftExpenseStatus else UnprocessedExpenseStatus
    }
}
