package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.RemoteReceipt

import io.reactivex.rxjava3.functions.Function

/**
 * Replaces receipts with the freshly uploaded ones. Every previous receipt id is added to
 * removeReceiptIds, when that list exists, so the server drops them.
 */
internal class AttachReceiptsFunction
constructor(private val expense: Expense) : Function<List<RemoteReceipt>, Expense> {
    override fun apply(remoteReceipts: List<RemoteReceipt>): Expense {
        //If we tried to remove some receipts, we need to send those ids
        val receipts = expense.payment?.receipts //Keep track of what receipts we had remotely if we had, (in case we need to remove some)
        receipts?.forEach { remoteReceipt -> expense.payment?.removeReceiptIds?.add(remoteReceipt.id) }
        expense.payment?.receipts = remoteReceipts
        return expense
    }
}
