package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Expense

import io.reactivex.rxjava3.functions.Consumer

// Fills in receipt ids and mileage defaults before the expense is sent
internal object PreProcessExpenseConsumer : Consumer<Expense> {
    /**
     * Mutates the expense in place and overwrites removeParentId on every call, including retries.
     */
    override fun accept(expense: Expense) {
        if (expense.type == "PAYMENT") {
            if (expense.payment?.receipts != null) {
                expense.payment?.receiptIds = expense.payment?.receipts?.map { it.id }
            }
        }
        if (expense.type == "MILEAGE" && null != expense.mileage) {
            if (expense.mileage?.inboundDate == null) expense.mileage?.returnedFromDestination =
                false
        }

        //If the expense is not inside a folder or a trip, we shouldn't send the parent's id
        expense.isRemoveParentId = !expense.isInsideContainer
    }
}
