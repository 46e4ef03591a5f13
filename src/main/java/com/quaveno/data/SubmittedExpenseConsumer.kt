/*
 * Runs after a successful submit by id to delete the local copies of a PAYMENT expense's receipts.
 * It uses the receiptIds set on the submitted expense, not the server result. Deletion runs on io,
 * is not awaited, and its errors are ignored.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Expense

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

internal class SubmittedExpenseConsumer
constructor(private val expense: Expense,
            private val repository: ExpensesRepository) : Consumer<Expense> {
    override fun accept(it: Expense) {
        val receiptIds = expense.payment?.receiptIds
        if (expense.type == "PAYMENT") {
            if (!receiptIds.isNullOrEmpty()) {
                repository.receiptsDataSource.deleteLocalReceipts(receiptIds)
                    .subscribeOn(Schedulers.io())
                    .onErrorComplete()
                    .subscribe()
            }
        }
    }
}
