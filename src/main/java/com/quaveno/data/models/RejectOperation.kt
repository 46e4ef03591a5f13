package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.Expense

/**
 * Operation to reject an expense.
 *
 * @property expense expense that should be rejected
 * @property comment comment for the rejection
 */
data class RejectOperation(val expense: Expense, val comment: String): ExpenseOperation() {

    companion object CREATOR: Parcelable.Creator<RejectOperation> {
        /**
         * Expense first, then comment, matching writeToParcel; a null string here makes the !!
         * throw.
         */
        override fun createFromParcel(parcel: Parcel) = RejectOperation(Expense.CREATOR.createFromParcel(parcel), parcel.readString()!!)

        override fun newArray(size: Int): Array<RejectOperation?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        expense.writeToParcel(out, flags)
        // Must follow the expense so the reader finds it in place.
        out.writeString(comment)
    }

    override fun describeContents() = 0
}
