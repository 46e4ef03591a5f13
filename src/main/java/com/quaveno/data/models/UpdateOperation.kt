/*
 * Carries one Expense across a Parcel as an expense operation: the Expense writes itself, and
 * Expense.CREATOR reads it back.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.Expense

data class UpdateOperation(val expense: Expense) : ExpenseOperation(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        expense.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UpdateOperation> {
            override fun createFromParcel(parcel: Parcel): UpdateOperation {
                // Must mirror writeToParcel, which adds nothing beyond the Expense's own fields.
                return UpdateOperation(Expense.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<UpdateOperation?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
