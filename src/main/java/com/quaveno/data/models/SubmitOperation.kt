/*
 * Carries an Expense to submit through a Parcel, handing serialization in both directions to the
 * Expense parcel code.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.Expense

/**
 * Operation to submit an expense.
 *
 * @property expense expense that should be submitted
 */
data class SubmitOperation(val expense: Expense): ExpenseOperation() {

    companion object CREATOR: Parcelable.Creator<SubmitOperation> {
        /**
         * Must read exactly the fields that writeToParcel wrote, in that order, or any later reads
         * from the same parcel start at the wrong position.
         */
        override fun createFromParcel(parcel: Parcel) = SubmitOperation(Expense.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<SubmitOperation?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        expense.writeToParcel(out, flags)
    }

    override fun describeContents() = 0
}
