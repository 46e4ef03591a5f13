/*
 * Wraps a draft Expense as a parcelable delete request whose parcel carries only the expense's own
 * fields, with nothing written before or after them.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.Expense

/**
 * Operation to delete a draft expense.
 *
 * @property expense expense that should be deleted
 */
data class DeleteDraftOperation(val expense: Expense): ExpenseOperation() {

    companion object CREATOR: Parcelable.Creator<DeleteDraftOperation> {
        /**
         * Reads exactly what writeToParcel wrote, via Expense.CREATOR, so any added field needs a
         * matching write in the same order.
         */
        override fun createFromParcel(parcel: Parcel) = DeleteDraftOperation(Expense.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<DeleteDraftOperation?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        expense.writeToParcel(out, flags)
    }

    override fun describeContents() = 0
}
