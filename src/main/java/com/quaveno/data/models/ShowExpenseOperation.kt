/*
 * Requests that one expense be shown by its string id, which is the only content of its parcel.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable

data class ShowExpenseOperation(val expenseId: String): ExpenseOperation() {

    companion object CREATOR: Parcelable.Creator<ShowExpenseOperation> {
        /**
         * A null string at this position fails at the !! with NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = ShowExpenseOperation(parcel.readString()!!)

        override fun newArray(size: Int): Array<ShowExpenseOperation?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(expenseId)
    }

    override fun describeContents() = 0
}
