/*
 * Carries an Expense to delete across a Parcel by handing both directions to the Expense parcel
 * code, adding no fields of its own.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.Expense

/**
 * Operation to delete an expense.
 *
 * @property expense expense that should be deleted
 */
data class DeleteOperation(val expense: Expense): ExpenseOperation() {

    companion object CREATOR: Parcelable.Creator<DeleteOperation> {
        override fun createFromParcel(parcel: Parcel) = DeleteOperation(Expense.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<DeleteOperation?> = arrayOfNulls(size)
    }

    /**
     * Writes nothing before the expense, because createFromParcel starts reading the expense at
     * the current parcel position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        expense.writeToParcel(out, flags)
    }

    override fun describeContents() = 0
}
