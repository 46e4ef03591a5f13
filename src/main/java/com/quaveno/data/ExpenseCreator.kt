/*
 * Builds a new unsynced, OPEN payment expense with an empty Payment and the reimbursable default
 * for payments. It then hands the expense to ExpenseReceiptAttacher, whose returned expense
 * carries the receipts and any extracted data.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.data.models.originatorsummary.RemoteReceipt

import javax.inject.Inject

class ExpenseCreator @Inject constructor(
    private val reimbursableDefaultValueProvider: ReimbursableDefaultValueProvider,
    private val expenseReceiptAttacher: ExpenseReceiptAttacher
) {

    fun createExpenseFromRemoteReceipts(receipts: List<RemoteReceipt>): Expense {
        val expense = Expense().also {
            it.type = "PAYMENT"
            it.payment = Payment()
            it.isSynced = false
            it.expenseState = "OPEN"
            it.isReimbursable = reimbursableDefaultValueProvider.getValue("PAYMENT")
        }

        return expenseReceiptAttacher.attachRemoteReceiptsToExpense(expense, receipts)
    }
}
